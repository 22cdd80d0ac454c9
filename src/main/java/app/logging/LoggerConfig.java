package app.logging;

/**
 * Level below which lines are dropped, and the tag the lines carry.
 */
public class LoggerConfig {
    final int level;
    final String name;

    private LoggerConfig(Builder builder) {
        level = builder.level;
        name = builder.name;
    }

    public static class Builder {
        private int level = Integer.MIN_VALUE;
        private String name;

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder withDefaults() {
            if (name == null) {
                name = "LOG";
            }
            return this;
        }

        public LoggerConfig build() {
            return new LoggerConfig(withDefaults());
        }
    }
}
