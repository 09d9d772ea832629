// Stand-in for the Firebase encoders' object encoder (obfuscated m5.d_2): writes obj's fields to
// an e_2 context.
package m5;

import java.io.IOException;

public interface d_2 {
    void a(Object obj, Object context) throws IOException;
}
