package app.reflect;

import com.google.gson.internal.$Gson$Preconditions;
import com.google.gson.internal.$Gson$Types;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Represents a generic type at runtime. Equality and hashing depend only on the canonical type, so
 * an anonymous subclass and a token built from the same Type compare equal.
 */
public class TypeToken<T> {

    final Type type;

    final Class<? super T> rawType;

    /**
     * Computed once at construction; valid because the type is canonicalized and never reassigned.
     */
    final int cachedHash;

    /**
     * Constructs a new type literal. Derives represented class from type
     * parameter.
     * <p>
     * Clients create an empty anonymous subclass. Doing so embeds the type
     * parameter in the anonymous class's type hierarchy so we can reconstitute it
     * at runtime despite erasure.
     */
    protected TypeToken() {
        // Reads the type argument from the anonymous subclass's generic superclass. A direct or
        // raw subclass has no type argument and fails here.
        this.type = extractTypeArgument(getClass());
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(type);
        this.cachedHash = type.hashCode();
    }

    /**
     * @return TypeToken<T>
     */
    public static <T> TypeToken<T> of(Class<T> type) {
        // A null class fails the null check in the package constructor.
        return new TypeToken<T>(type);
    }

    public static TypeToken<?> ofType(Type type) {
        return new TypeToken<>(type);
    }

    /**
     * Only the first type argument is used. A superclass with no type parameter is rejected before
     * the cast to ParameterizedType.
     */
    static Type extractTypeArgument(Class<?> clazz) {
        Type superClass = clazz.getGenericSuperclass();

        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }

        return $Gson$Types.canonicalize(
                ((ParameterizedType) superClass).getActualTypeArguments()[0]);
    }

    /**
     * Returns the raw (non-generic) type for this type.
     */
    public final Class<? super T> getRawType() {
        return rawType;
    }

    /**
     * Gets underlying {@code Type} instance.
     */
    public final Type getType() {
        return type;
    }

    /**
     * TypeToken-s are equal only if their represented types are.
     */
    @Override
    public final boolean equals(Object o) {
        // Compares represented types only, not subclasses, so tokens built different ways can be
        // equal.
        return o instanceof TypeToken && $Gson$Types.equals(type, ((TypeToken<?>) o).type);
    }

    @Override
    public final int hashCode() {
        return cachedHash;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(type);
    }

    TypeToken(Type type) {
        // Null input throws. Canonicalizing first keeps equals and the cached hash consistent
        // across construction paths.
        this.type = $Gson$Types.canonicalize($Gson$Preconditions.checkNotNull(type));
        this.rawType = (Class<? super T>) $Gson$Types.getRawType(this.type);
        this.cachedHash = this.type.hashCode();
    }
}
