package ai.homebase.auxiliary.util;

import com.google.gson.annotations.SerializedName;

import okhttp3.ResponseBody;

/**
 * An error reported by the API ({"code": .., "message": ..}) or made up by the client (code 600
 * for transport and parse failures). The raw error body is kept aside and never serialised.
 * Java, so that Kotlin callers use both error.message and setErrorResponse(..), and so that
 * Moshi can read the nested Error reflectively.
 */
public class APIError {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    private transient ResponseBody errorResponse;

    public APIError() {
    }

    public APIError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ResponseBody getErrorResponse() {
        return errorResponse;
    }

    public void setErrorResponse(ResponseBody errorResponse) {
        this.errorResponse = errorResponse;
    }

    /**
     * The error object of a failed suspend call.
     */
    public static class Error {
        @SerializedName("code")
        public Integer code;

        @SerializedName("message")
        public String message;

        public Integer getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }
}
