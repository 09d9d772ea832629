// Stand-in for the Firebase encoders' value encoder (obfuscated m5.f_2): writes obj as one value to
// a g_2 context.
package m5;

import java.io.IOException;

public interface f_2 {
    void a(Object obj, Object context) throws IOException;
}
