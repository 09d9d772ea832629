package app.json.encoding;

/** An enum that JsonObjectWriter writes as its number rather than its name. */
public interface EnumIntEncodable {
    /**
     * Two constants that return the same number are written identically and cannot be told apart.
     */
    int value();
}
