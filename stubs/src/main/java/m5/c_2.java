// Stand-in for the Firebase encoders' field descriptor (obfuscated m5.c_2): a is the field's name.
package m5;

public final class c_2 {
    public final String a;

    public c_2(String name) {
        this.a = name;
    }
}
