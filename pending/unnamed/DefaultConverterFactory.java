/*
 * Picks request and response body converters by declared type, returning null for types it does
 * not handle. Response types match only by exact class, while request bodies accept subtypes.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import kotlin.Unit;

public final class DefaultConverterFactory extends BaseConverterFactory {

	public boolean classAvailable;

	@Override
	public final BodyConverter requestBodyConverter(Type type, Annotation[] annotationArray) {
		return HttpRequestBody.class.isAssignableFrom(Coroutines.getRawType(type)) ? RequestBodyPassThrough.INSTANCE : null;
	}

	@Override
	public final BodyConverter responseBodyConverter(Type t, Annotation[] annotationArray, RestClient restClient) {
		if (t == HttpResponseBody.class) {
			// The StreamingBody annotation selects the streaming converter; without it the body is
			// buffered.
			if (Coroutines.isAnnotationPresent(annotationArray, StreamingBody.class)) {
				return AdLoadCallback2.STREAMING_CONVERTER;
			} else {
				return BufferingConverter.INSTANCE;
			}
		} else if (t == Void.class) {
			return VoidConverter.INSTANCE;
		} else if (classAvailable) {
			try {
				if (t == KotlinUnit.class) {
					return UnitConverter.INSTANCE;
				}
			} catch (NoClassDefFoundError e) {
				classAvailable = false;
			}
		}
		return null;
	}
}
