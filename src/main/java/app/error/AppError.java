/*
 * Unchecked Error subclass that carries a message and, optionally, a cause.
 */
package app.error;

public final class AppError extends Error {
  public AppError(String message) {
    super(message);
  }

  public AppError(String message, Throwable throwable) {
    super(message, throwable);
  }
}
