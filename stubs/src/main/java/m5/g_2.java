// Stand-in for the Firebase encoders' value encoder context (obfuscated m5.g_2).
package m5;

import java.io.IOException;

public interface g_2 {
    g_2 c(String value) throws IOException;

    g_2 d(boolean value) throws IOException;
}
