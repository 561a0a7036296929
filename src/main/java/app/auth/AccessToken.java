/*
 * Gson model whose single token field maps to the JSON key token.
 */
package app.auth;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AccessToken {
    @Expose
    @SerializedName("token")
    public String token;
    public String getToken() {
        return token;
    }
}
