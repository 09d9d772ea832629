// Stand-in for the Firebase encoders' EncodingException (obfuscated m5.b_2), named by
// tarotreading's app/json/encoding.
package m5;

import java.io.IOException;

public final class b_2 extends IOException {
    public b_2(String message) {
        super(message);
    }

    public b_2(String message, Throwable cause) {
        super(message, cause);
    }
}
