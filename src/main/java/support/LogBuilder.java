package support;

/**
 * Builds one log line from pieces.
 */
public final class LogBuilder {
    private final StringBuilder sb;

    private LogBuilder(String start) {
        sb = new StringBuilder(start);
    }

    public static LogBuilder create(String start) {
        return new LogBuilder(start);
    }

    public static LogBuilder builder(String start) {
        return new LogBuilder(start);
    }

    public LogBuilder append(Object o) {
        sb.append(o);
        return this;
    }

    @Override
    public String toString() {
        return sb.toString();
    }
}
