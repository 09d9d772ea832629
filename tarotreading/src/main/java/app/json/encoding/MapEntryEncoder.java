package app.json.encoding;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

/**
 * Encoder selected by {@code kind}: kind 1 writes a map entry as its key and value fields, every
 * other kind rejects the object because no encoder exists for its type.
 */
public final class MapEntryEncoder implements m5.d_2 {
  public final int kind;

  public MapEntryEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void a(Object obj, Object context) throws IOException {
    // The error message uses getCanonicalName, which is null for anonymous and local classes.
    switch (this.kind) {
      case 0:
        throw new m5.b_2(
            "Couldn't find encoder for type "
                + obj.getClass().getCanonicalName());
      case 1:
        // obj must be a Map.Entry and context an m5.e_2, or these casts throw ClassCastException.
        Map.Entry entry = (Map.Entry) obj;
        m5.e_2 encoderContext = (m5.e_2) context;
        Charset charset = p5.f_2.f;
        encoderContext.e(p5.f_2.g, entry.getKey());
        encoderContext.e(p5.f_2.h, entry.getValue());
        return;
      default:
        throw new m5.b_2(
            "Couldn't find encoder for type "
                + obj.getClass().getCanonicalName());
    }
  }
}
