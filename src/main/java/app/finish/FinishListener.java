package app.finish;

public interface FinishListener {
    void onFinish();
}
