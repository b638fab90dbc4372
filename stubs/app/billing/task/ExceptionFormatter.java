// Stand-in for the Play Billing library (not served here): formats an exception for a debug message.
package app.billing.task;

public final class ExceptionFormatter {
    private ExceptionFormatter() {
    }

    public static String format(Exception e) {
        return e == null ? "" : e.getClass().getSimpleName() + ": " + e.getMessage();
    }
}
