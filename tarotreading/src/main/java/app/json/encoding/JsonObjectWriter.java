/*
 * Serialises Java values as JSON text through android.util.JsonWriter, with the encoders passed to
 * the constructor filling in fields. writeValue dispatches on the value's runtime type: null,
 * numbers, byte arrays as Base64, other arrays and collections as JSON arrays, String-keyed maps
 * as objects, then the per-class encoder maps, then enums, and finally the fallback objectEncoder.
 * Encoders receive this writer as their context and call back into its field methods (a, b, e, f,
 * g) or bare value methods (c, d), so nested objects are written recursively through the same
 * JsonWriter. Field values passed as objects go through writeField, which applies the skipNulls
 * rule.
 */
package app.json.encoding;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A writer for JSON values.
 */
public final class JsonObjectWriter implements m5.e_2, m5.g_2 {
  /**
   * Last-resort encoder for objects that match no other branch of writeValue; its output is
   * wrapped in beginObject/endObject.
   */
  public final m5.d_2 objectEncoder;

  /**
   * Starts true; while it is false every checkActive call throws IllegalStateException.
   */
  public boolean contextActive = true;

  /**
   * Looked up by exact runtime class, so a subclass of a registered class does not match; these
   * encoders write a bare value with no surrounding object.
   */
  public final Map<Class<?>, m5.f_2> typeEncoders;
  public final JsonWriter writer;
  /**
   * When true, writeField drops a null field entirely, name included.
   */
  public final boolean skipNulls;
  /**
   * Looked up by exact runtime class before typeEncoders, so a class present in both maps uses
   * this one.
   */
  public final Map<Class<?>, m5.d_2> valueEncoders;

  /**
   * The maps are kept as the same objects that were passed in, so later changes to them affect
   * this writer.
   */
  public JsonObjectWriter(
      Writer writer,
      HashMap valueEncoders,
      HashMap typeEncoders,
      MapEntryEncoder objectEncoder,
      boolean skipNulls) {
    this.writer = new JsonWriter(writer);
    this.valueEncoders = valueEncoders;
    this.typeEncoders = typeEncoders;
    this.objectEncoder = objectEncoder;
    this.skipNulls = skipNulls;
  }

  /**
   * JsonWriter accepts name() only inside an object, so these field methods must run between
   * beginObject and endObject.
   */
  @Override
  public final m5.e_2 a(m5.c_2 fieldDescriptor, long value) throws IOException {
    String name = fieldDescriptor.a;
    checkActive();
    this.writer.name(name);
    checkActive();
    this.writer.value(value);
    return this;
  }

  @Override
  public final m5.e_2 b(m5.c_2 fieldDescriptor, int value) throws IOException {
    String name = fieldDescriptor.a;
    checkActive();
    this.writer.name(name);
    checkActive();
    this.writer.value(value);
    return this;
  }

  /**
   * Writes a value with no name, for use inside an array or right after a name has been written.
   */
  @Override
  public final m5.g_2 c(String value) throws IOException {
    checkActive();
    this.writer.value(value);
    return this;
  }

  /**
   * Unlike the primitive variants, this goes through writeField, so a null value follows the
   * skipNulls rule.
   */
  @Override
  public final m5.e_2 e(m5.c_2 fieldDescriptor, Object obj) throws IOException {
    return writeField(obj, fieldDescriptor.a);
  }

  @Override
  public final m5.e_2 f(m5.c_2 fieldDescriptor, double value) throws IOException {
    String name = fieldDescriptor.a;
    checkActive();
    this.writer.name(name);
    checkActive();
    this.writer.value(value);
    return this;
  }

  @Override
  public final m5.e_2 g(m5.c_2 fieldDescriptor, boolean value) throws IOException {
    String name = fieldDescriptor.a;
    checkActive();
    this.writer.name(name);
    checkActive();
    this.writer.value(value);
    return this;
  }

  @Override
  public final m5.g_2 d(boolean value) throws IOException {
    checkActive();
    this.writer.value(value);
    return this;
  }

  /**
   * Writes the provided value, choosing the form by its type. Objects without a registered
   * encoder are handed to the fallback encoder.
   */
  public final JsonObjectWriter writeValue(Object obj) throws IOException {
    // A null reaching this method is always written as JSON null; dropping nulls happens only in
    // writeField.
    if (obj == null) {
      this.writer.nullValue();
      return this;
    }

    if (obj instanceof Number) {
      this.writer.value((Number) obj);
      return this;
    }

    if (obj.getClass().isArray()) {
      if (obj instanceof byte[]) {
        byte[] source = (byte[]) obj;
        checkActive();
        // Flag 2 is Base64.NO_WRAP, so the string has no line breaks; for example the bytes 1, 2,
        // 3 become "AQID".
        this.writer.value(Base64.encodeToString(source, 2));
        return this;
      }
      this.writer.beginArray();
      if (obj instanceof int[]) {
        for (int i : (int[]) obj) {
          this.writer.value(i);
        }
      } else if (obj instanceof long[]) {
        for (long j : (long[]) obj) {
          checkActive();
          this.writer.value(j);
        }
      } else if (obj instanceof double[]) {
        for (double d : (double[]) obj) {
          this.writer.value(d);
        }
      } else if (obj instanceof boolean[]) {
        for (boolean flag : (boolean[]) obj) {
          this.writer.value(flag);
        }
      } else if (obj instanceof Number[]) {
        for (Number n : (Number[]) obj) {
          writeValue(n);
        }
      } else {
        Object[] items = (Object[]) obj;
        // Elements recurse through writeValue, so nested arrays become nested JSON arrays.
        for (Object item : items) {
          writeValue(item);
        }
      }
      this.writer.endArray();
      return this;
    }

    if (obj instanceof Collection) {
      this.writer.beginArray();
      for (Object element : (Collection) obj) {
        writeValue(element);
      }
      this.writer.endArray();
      return this;
    }

    // Keys must be Strings; any other key type makes the cast fail and is reported with the key
    // and its class. Values go through writeField, so with skipNulls a null-valued entry is left
    // out.
    if (obj instanceof Map) {
      this.writer.beginObject();
      for (Map.Entry entry : (Set<Map.Entry>) ((Map) obj).entrySet()) {
        Object key = entry.getKey();
        try {
          writeField(entry.getValue(), (String) key);
        } catch (ClassCastException e) {
          throw new m5.b_2(
              String.format(
                  "Only String keys are currently supported in maps, got %s of type %s instead.",
                  key, key.getClass()),
              e);
        }
      }
      this.writer.endObject();
      return this;
    }

    m5.d_2 objectEncoder = this.valueEncoders.get(obj.getClass());
    if (objectEncoder != null) {
      this.writer.beginObject();
      // The encoder adds the object's fields by calling back into this writer inside the braces
      // opened here.
      objectEncoder.a(obj, this);
      this.writer.endObject();
      return this;
    }

    m5.f_2 valueEncoder = this.typeEncoders.get(obj.getClass());
    if (valueEncoder != null) {
      // No braces are added here, so the encoder has to write exactly one complete value itself.
      valueEncoder.a(obj, this);
      return this;
    }

    if (obj instanceof Enum) {
      // An enum that implements EnumIntEncodable is written as its int value; any other enum is
      // written as its constant name.
      if (obj instanceof EnumIntEncodable) {
        int value = ((EnumIntEncodable) obj).value();
        checkActive();
        this.writer.value(value);
      } else {
        String name = ((Enum) obj).name();
        checkActive();
        this.writer.value(name);
      }
      return this;
    }

    this.writer.beginObject();
    this.objectEncoder.a(obj, this);
    this.writer.endObject();
    return this;
  }

  /**
   * Writes the provided value to the specified field. When nulls are skipped, a null value
   * writes nothing at all.
   */
  public final JsonObjectWriter writeField(Object obj, String str) throws IOException {
    // For example, with skipNulls false a null field named x is written as "x":null, while with
    // skipNulls true nothing at all is written.
    if (this.skipNulls) {
      if (obj == null) {
        return this;
      }
      checkActive();
      this.writer.name(str);
      return writeValue(obj);
    } else {
      checkActive();
      this.writer.name(str);
      if (obj == null) {
        this.writer.nullValue();
        return this;
      }
      return writeValue(obj);
    }
  }

  /**
   * Called before writes to stop a context from being used once contextActive has been cleared.
   */
  public final void checkActive() {
    if (!this.contextActive) {
      throw new IllegalStateException("Parent context used since this context was created. "
          + "Cannot use this context anymore.");
    }
  }
}
