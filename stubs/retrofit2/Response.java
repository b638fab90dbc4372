// Stand-in for Retrofit's Response (Retrofit is not on the build).
package retrofit2;

public final class Response<T> {
    private final int code;
    private final String message;
    private final T body;

    private Response(int code, String message, T body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }

    public static <T> Response<T> success(T body) {
        return new Response<>(200, "OK", body);
    }

    public static <T> Response<T> error(int code, String message) {
        return new Response<>(code, message, null);
    }

    public int code() {
        return code;
    }

    public String message() {
        return message;
    }

    public boolean isSuccessful() {
        return code >= 200 && code < 300;
    }

    public T body() {
        return body;
    }
}
