// Stand-in for the Firebase protobuf encoder's constants (obfuscated p5.f_2): the charset and the
// descriptors of a map entry's key and value.
package p5;

import java.nio.charset.Charset;
import m5.c_2;

public final class f_2 {
    public static final Charset f = Charset.forName("UTF-8");
    public static final c_2 g = new c_2("key");
    public static final c_2 h = new c_2("value");
}
