package app.json.encoding;

import java.io.IOException;

/**
 * Writes a plain value: kind 0 writes a string, every other kind a boolean.
 */
public final class ScalarEncoder implements m5.f_2 {
  public final int kind;

  public ScalarEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // A value of the wrong type for the kind throws ClassCastException, and context must be an
    // m5.g_2.
    switch (this.kind) {
      case 0:
        ((m5.g_2) context).c((String) obj);
        return;
      default:
        ((m5.g_2) context).d((Boolean) obj);
        return;
    }
  }
}
