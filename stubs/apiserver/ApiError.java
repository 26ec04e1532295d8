package apiserver;

/** Part of the API stand-in: an error answer, HTTP status + errno + message the app shows. */
public class ApiError extends RuntimeException {
    /** The app asks for the payment password again on this errno. */
    public static final int PAY_PASSWORD = 40003;

    final int status;
    final int errno;

    public ApiError(int status, int errno, String message) {
        super(message);
        this.status = status;
        this.errno = errno;
    }

    /** A business error: HTTP 422 with errno and message. */
    public static ApiError fail(int errno, String message) {
        return new ApiError(422, errno, message);
    }

    /** The request needs a logged-in member. */
    public static ApiError notLoggedIn() {
        return new ApiError(403, 403, "请先登录");
    }
}
