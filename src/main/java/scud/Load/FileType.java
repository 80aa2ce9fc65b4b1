package scud.Load;

/**
 * The model file types the loader reads.
 */
public enum FileType {
	OBJ;

	/** The type for a file extension such as "obj", in any case, or null when none matches. */
	public static FileType fromExtension(String extension) {
		for (FileType type : values())
			if (type.name().equalsIgnoreCase(extension))
				return type;
		return null;
	}
}
