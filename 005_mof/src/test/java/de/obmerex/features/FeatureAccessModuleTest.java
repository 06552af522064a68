/*
 * Checks the reflection-based handlers end to end through a FeatureAccessModule built on the
 * test's class loader, with the nested Person class as subject. One test covers Person's
 * supertypes, fields, methods and the int and void primitives; one reads, alters and invokes on
 * real instances; one checks that unknown class, field and method names raise the matching
 * exceptions.
 */
package de.obmerex.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.obmerex.features.reflect.DefaultPrimitiveClassHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class FeatureAccessModuleTest {

    public static class Base {
    }

    /**
     * Person has one field of each kind: a public String (plain), a protected transient int, a
     * List (collection of Person) and a Map (Person values keyed by String).
     */
    public static class Person extends Base implements Comparable<Person> {
        public String name;
        protected transient int age;
        public List<Person> friends = new ArrayList<Person>();
        public Map<String, Person> byNick;

        public String getName() {
            return name;
        }

        public void greet(Person other, int times) {
        }

        public int compareTo(Person other) {
            return name.compareTo(other.name);
        }
    }

    private final FeatureAccessModule module = new FeatureAccessModule(getClass().getClassLoader());

    /**
     * Takes the names of class handlers or feature handlers; any other element would fail the
     * cast.
     */
    private static List<String> names(Iterator<? extends Object> it) {
        List<String> names = new ArrayList<String>();
        while (it.hasNext()) {
            Object next = it.next();
            names.add(next instanceof ClassHandler ? ((ClassHandler) next).getName() : ((FeatureHandler) next).getName());
        }
        return names;
    }

    @Test
    public void describesAJavaClassWithItsFieldsMethodsAndSuperclasses() throws Exception {
        ClassHandler person = module.getClassHandler(Person.class.getName());
        // Lookup by name and by Class must give the identical handler.
        assertSame(person, module.getClassHandler(Person.class));
        assertSame(module.getClassHandler(getClass()), person.getDeclaringClass());
        // Object is not listed, and the superclass comes before the interface.
        assertEquals("[" + Base.class.getName() + ", java.lang.Comparable]", names(person.iteratorOfSuperClasses()).toString());

        assertEquals("[name, age, friends, byNick]", names(person.iteratorOfDeclaredFields()).toString());
        FieldHandler name = person.getField("name");
        assertTrue(name instanceof PlainFieldHandler && name instanceof ReferenceHandler);
        assertEquals("java.lang.String", name.getType().getName());
        assertEquals(FeatureHandler.Visibility.PUBLIC, name.getVisibility());
        FieldHandler age = person.getField("age");
        assertEquals("int", age.getType().getName());
        assertEquals(FeatureHandler.Visibility.PROTECTED, age.getVisibility());
        assertTrue(age.isTransient());
        FieldHandler friends = person.getField("friends");
        assertTrue(friends instanceof CollectionFieldHandler);
        assertSame(person, friends.getType());
        QualifiedValueFieldHandler byNick = (QualifiedValueFieldHandler) person.getField("byNick");
        assertSame(person, byNick.getType());
        assertEquals("java.lang.String", byNick.getKeyType().getName());

        // Parameter types are given as Class.getName strings, so the primitive is "int".
        MethodHandler greet = person.getMethod("greet", Person.class.getName(), "int");
        assertEquals("[" + Person.class.getName() + ", int]", names(greet.iteratorOfParameterTypes()).toString());
        assertEquals("void", greet.getType().getName());
        assertNull(greet.getAccessedField());
        MethodHandler getName = person.getMethod("getName");
        // getName is linked to the name field by the same handler object, which
        // iteratorOfDeclaredAccessMethods depends on.
        assertSame(name, getName.getAccessedField());
        assertEquals("[getName]", names(name.iteratorOfDeclaredAccessMethods()).toString());
        // containsAll, so further declared methods and their order do not matter.
        assertTrue(names(person.iteratorOfDeclaredMethods()).containsAll(List.of("getName", "greet", "compareTo")));

        DefaultPrimitiveClassHandler primitive = (DefaultPrimitiveClassHandler) module.getClassHandler("int");
        // The partner of int is the very handler of java.lang.Integer; for void only the simple
        // name Void is checked.
        assertSame(module.getClassHandler("java.lang.Integer"), primitive.getPartner());
        assertEquals("Void", ((DefaultPrimitiveClassHandler) module.getClassHandler("void")).getPartner().getSimpleName());
    }

    @Test
    public void readsAltersAndInvokesThroughTheHandlers() throws Exception {
        ClassHandler handler = module.getClassHandler(Person.class.getName());
        Person person = new Person();
        Person friend = new Person();
        // For a plain field only newValue matters; key and oldValue are null.
        handler.getField("name").alter(person, null, null, "Ann");
        assertEquals("Ann", handler.getMethod("getName").invoke(person));
        FieldHandler friends = handler.getField("friends");
        // newValue adds to the list and oldValue removes from it; read gives an iterator, not the
        // list.
        friends.alter(person, null, null, friend);
        assertSame(friend, ((Iterator<?>) friends.read(person)).next());
        friends.alter(person, null, friend, null);
        assertTrue(person.friends.isEmpty());
        // friend's name is null, so "Ann".compareTo(null) throws inside the method and the handler
        // passes on the unwrapped NullPointerException as cause.
        try {
            handler.getMethod("compareTo", Person.class.getName()).invoke(person, friend);
            fail();
        } catch (InvocationException e) {
            assertTrue(e.getCause() instanceof NullPointerException);
        }
    }

    @Test
    public void unknownNamesFail() throws Exception {
        try {
            module.getClassHandler("no.such.Type");
            fail();
        } catch (ClassNotFoundException e) {
        }
        ClassHandler person = module.getClassHandler(Person.class.getName());
        try {
            person.getField("nick");
            fail();
        } catch (NoSuchFieldException e) {
        }
        try {
            // greet exists but takes two parameters, so a one-parameter signature must fail.
            person.getMethod("greet", Person.class.getName());
            fail();
        } catch (NoSuchMethodException e) {
        }
    }
}
