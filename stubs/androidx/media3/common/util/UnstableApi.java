// Stand-in for media3's marker annotation (media3 is not served here).
package androidx.media3.common.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Without RequiresOptIn here, marked APIs need no opt-in, unlike media3's annotation, which makes
 * using them an error until opted in.
 */
@Retention(RetentionPolicy.CLASS)
public @interface UnstableApi {
}
