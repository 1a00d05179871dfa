package unnamed;

/**
 * Stand-in for the crash SDK's crash types.
 */
public enum ExceptionType {
    JAVA
}
