package lifecycle;

public class FinishBase {
}
