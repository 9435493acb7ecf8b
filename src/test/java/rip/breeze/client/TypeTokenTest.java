/*
 * Checks that an anonymous TypeToken subclass captures its full generic type argument. rawType
 * holds the erased class, toString spells out the nested arguments, and equals and hashCode
 * compare the captured types. capture builds a token from a class, and a raw subclass with no type
 * argument is refused.
 */
package rip.breeze.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.lang.reflect.ParameterizedType;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TypeTokenTest {

    @Test
    void capturesGenericType() {
        TypeToken<Map<String, List<Integer>>> token = new TypeToken<Map<String, List<Integer>>>() {};
        ParameterizedType type = (ParameterizedType) token.type;
        assertEquals(Map.class, token.rawType);
        assertEquals(List.class, ((ParameterizedType) type.getActualTypeArguments()[1]).getRawType());
        assertEquals("java.util.Map<java.lang.String, java.util.List<java.lang.Integer>>", token.toString());
        // These are two different anonymous subclasses, yet they are equal because their captured
        // types match.
        assertEquals(token, new TypeToken<Map<String, List<Integer>>>() {});
        assertEquals(token.hashCode(), new TypeToken<Map<String, List<Integer>>>() {}.hashCode());
        assertNotEquals(token, new TypeToken<Map<String, List<Long>>>() {});
        assertEquals(Map.class, TypeToken.capture(0L, Map.class).rawType);
    }

    @Test
    @SuppressWarnings("rawtypes")
    void rawSubclassIsRefused() {
        assertThrows(RuntimeException.class, () -> new TypeToken() {});
    }
}
