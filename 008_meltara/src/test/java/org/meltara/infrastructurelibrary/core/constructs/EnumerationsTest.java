/*
 * Checks the generated enumeration classes of this package: lookup by name, qualified type name,
 * equality and serialization. Literals are compared with assertSame, so forName and
 * deserialization are expected to return the existing constants rather than new objects. Equality
 * is tested against a separate RefEnum implementation, which shows that a generated literal equals
 * any literal with the same type name and literal name, whatever its class.
 */
package org.meltara.infrastructurelibrary.core.constructs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.List;

import javax.jmi.reflect.RefEnum;

import org.junit.Test;

public class EnumerationsTest {

    /** Another implementation of the same enumeration, as a repository might hand out. */
    private static class ForeignLiteral implements RefEnum {
        private final List typeName;
        private final String name;

        /**
         * Splits the type name at each literal dot, because the regex escapes it, so the
         * ParameterDirectionKind name gives four parts in the same form refTypeName returns. This
         * class does not override equals, so only the generated literal's equals is exercised.
         */
        ForeignLiteral(String typeName, String name) {
            this.typeName = Arrays.asList(typeName.split("\\."));
            this.name = name;
        }

        public List refTypeName() {
            return typeName;
        }

        public String toString() {
            return name;
        }
    }

    @Test
    public void forNameIgnoresCaseAndRejectsUnknownNames() {
        // Mixed-case "InOut" and "Extend" must resolve to the existing INOUT and EXTEND constants,
        // so lookup is expected to ignore case.
        assertSame(MOFParameterDirectionKindEnum.INOUT, MOFParameterDirectionKindEnum.forName("InOut"));
        assertSame(MOFPackageMergeKindEnum.EXTEND, MOFPackageMergeKindEnum.forName("Extend"));
        try {
            // "define" is a literal of the package-merge enumeration but not of the
            // parameter-direction one, so this lookup must throw IllegalArgumentException with a
            // message that names the rejected input.
            MOFParameterDirectionKindEnum.forName("define");
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().contains("define"));
        }
    }

    @Test
    public void equalityAcrossImplementationsAndTypeName() {
        assertEquals(Arrays.asList("InfrastructureLibrary", "Core", "Constructs", "ParameterDirectionKind"),
                MOFParameterDirectionKindEnum.IN.refTypeName());
        assertTrue(MOFParameterDirectionKindEnum.IN.equals(
                new ForeignLiteral("InfrastructureLibrary.Core.Constructs.ParameterDirectionKind", "in")));
        // The literal text is the same but the type name belongs to another enumeration, so DEFINE
        // must not equal it; equality depends on the type name as well as the literal name.
        assertFalse(MOFPackageMergeKindEnum.DEFINE.equals(
                new ForeignLiteral("InfrastructureLibrary.Core.Constructs.ParameterDirectionKind", "define")));
        assertFalse(MOFParameterDirectionKindEnum.IN.equals(MOFParameterDirectionKindEnum.OUT));
        // A String with the literal's text must not count as equal either.
        assertFalse(MOFParameterDirectionKindEnum.IN.equals("in"));
    }

    @Test
    public void serializationKeepsTheSingletons() throws Exception {
        // One literal from each of two enumerations is written to bytes and read back; assertSame
        // expects deserialization to return the existing constant, not a copy.
        Object[] literals = {MOFParameterDirectionKindEnum.RETURN, MOFPackageMergeKindEnum.DEFINE};
        for (Object literal : literals) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(literal);
            out.close();
            Object read = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
            assertSame(literal, read);
        }
    }
}
