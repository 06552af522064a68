/*
 * Builds a small MOF model in a Repository, gets the class handler of Order through
 * MOFClassHandlerFactory, and checks that properties, operations and the enumeration behave like
 * Java fields, methods and a class. Field initializers run in textual order, so shop exists before
 * owned attaches Status and Order to it. The constructor then adds literals, properties and
 * operations, registering bodies for sum and addItem, before the handler is created. Two tests
 * create Order instances through the repository; the third only looks up features.
 */
package de.obmerex.features.mof;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.obmerex.features.ClassHandler;
import de.obmerex.features.FeatureAccessModule;
import de.obmerex.features.FieldHandler;
import de.obmerex.features.MethodHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.jmi.reflect.RefEnum;
import javax.jmi.reflect.RefObject;

import org.junit.Test;
import org.meltara.infrastructurelibrary.core.constructs.MOFClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFEnumeration;
import org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationLiteral;
import org.meltara.infrastructurelibrary.core.constructs.MOFNamedElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperation;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackage;
import org.meltara.infrastructurelibrary.core.constructs.MOFParameter;
import org.meltara.infrastructurelibrary.core.constructs.MOFParameterDirectionKindEnum;
import org.meltara.infrastructurelibrary.core.constructs.MOFPrimitiveType;
import org.meltara.infrastructurelibrary.core.constructs.MOFProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFType;

import stubs.jmirepository.Repository;

/**
 * On a small model in the repository stand-in: package shop with class Order (id: String, items:
 * String[*], status: Status; sum(a: Integer, b: Integer): Integer, merge(other: Order),
 * addItem(item: String)) and
 * enumeration Status (open, closed).
 */
public class MOFFeatureAccessTest {
    private final Repository repository = new Repository();
    private final MOFPackage shop = named(MOFPackage.class, "shop");
    private final MOFPrimitiveType string = named(MOFPrimitiveType.class, "String");
    private final MOFPrimitiveType integer = named(MOFPrimitiveType.class, "Integer");
    /**
     * owned sets the type's package and adds it to shop's owned types; the factory later follows
     * that package to find the enumeration's package proxy.
     */
    private final MOFEnumeration status = owned(named(MOFEnumeration.class, "Status"));
    private final MOFClass order = owned(named(MOFClass.class, "Order"));
    private final ClassHandler orderHandler;

    public MOFFeatureAccessTest() throws Exception {
        for (String literal : new String[] { "open", "closed" }) {
            status.getOwnedLiteral().add(named(MOFEnumerationLiteral.class, literal));
        }
        property("id", string, 1);
        // An upper bound of -1 makes items many-valued (String[*]), while id and status have upper
        // bound 1.
        property("items", string, -1);
        property("status", status, 1);
        // The RETURN parameter gives sum its result type; only the IN parameters a and b make up
        // the signature used by getMethod.
        MOFOperation sum = operation("sum", parameter("a", integer, MOFParameterDirectionKindEnum.IN),
                parameter("b", integer, MOFParameterDirectionKindEnum.IN),
                parameter("result", integer, MOFParameterDirectionKindEnum.RETURN));
        // The body receives the instance and the argument list; here it adds the two Integer
        // arguments.
        repository.addToOperationBodies(sum, (self, args) -> (Integer) args.get(0) + (Integer) args.get(1));
        // merge gets no body and is only looked up, never invoked; its parameter is of type Order
        // itself.
        operation("merge", parameter("other", order, MOFParameterDirectionKindEnum.IN));
        MOFOperation addItem = operation("addItem", parameter("item", string, MOFParameterDirectionKindEnum.IN));
        // addItem appends its argument to the instance's items list, so its effect shows through
        // the items field handler.
        repository.addToOperationBodies(addItem, (self, args) -> {
            ((List<Object>) self.refGetValue("items")).add(args.get(0));
            return null;
        });
        FeatureAccessModule module = new FeatureAccessModule(getClass().getClassLoader());
        // The extent is created for shop, which has no nesting package, so the factory uses it as
        // the root when resolving package proxies.
        orderHandler = new MOFClassHandlerFactory(module, repository.createExtent(shop)).getClassHandler(order);
    }

    private <T extends MOFNamedElement> T named(Class<T> type, String name) {
        T element = repository.create(type);
        element.setName(name);
        return element;
    }

    private <T extends MOFType> T owned(T type) {
        type.setPackage(shop);
        shop.getOwnedType().add(type);
        return type;
    }

    private void property(String name, MOFType type, int upper) {
        MOFProperty property = named(MOFProperty.class, name);
        property.setType(type);
        property.setUpper(upper);
        order.getOwnedAttribute().add(property);
    }

    private MOFParameter parameter(String name, MOFType type, MOFParameterDirectionKindEnum direction) {
        MOFParameter parameter = named(MOFParameter.class, name);
        parameter.setType(type);
        parameter.setDirection(direction);
        return parameter;
    }

    private MOFOperation operation(String name, MOFParameter... parameters) {
        MOFOperation operation = named(MOFOperation.class, name);
        for (MOFParameter parameter : parameters) {
            operation.getOwnedParameter().add(parameter);
        }
        order.getOwnedOperation().add(operation);
        return operation;
    }

    private static List<Object> list(Iterator<?> it) {
        List<Object> list = new ArrayList<Object>();
        it.forEachRemaining(list::add);
        return list;
    }

    @Test
    public void readsAndAltersPropertiesAndInvokesOperations() throws Exception {
        // The handler name is the type name qualified by its package name.
        assertEquals("shop.Order", orderHandler.getName());
        assertEquals(3, list(orderHandler.iteratorOfDeclaredFields()).size());
        RefObject anOrder = repository.createInstance(order);
        assertTrue(orderHandler.isInstance(anOrder));

        FieldHandler id = orderHandler.getField("id");
        assertEquals("java.lang.String", id.getType().getName());
        id.alter(anOrder, null, null, "A1");
        assertEquals("A1", id.read(anOrder));

        FieldHandler items = orderHandler.getField("items");
        // Add pen, add ink, then remove pen by passing it as oldValue with a null newValue,
        // leaving [ink].
        items.alter(anOrder, null, null, "pen");
        items.alter(anOrder, null, null, "ink");
        items.alter(anOrder, null, "pen", null);
        assertEquals(List.of("ink"), list((Iterator<?>) items.read(anOrder)));

        MethodHandler sum = orderHandler.getMethod("sum", "java.lang.Integer", "java.lang.Integer");
        assertEquals("java.lang.Integer", sum.getType().getName());
        // The names include the RETURN parameter result, though it is not part of the signature.
        assertEquals(List.of("a", "b", "result"), list(sum.iteratorOfParameterNames()));
        // Runs the registered body: 2 + 3 = 5.
        assertEquals(5, sum.invoke(anOrder, 2, 3));
        MethodHandler addItem = orderHandler.getMethod("addItem", "java.lang.String");
        assertEquals("void", addItem.getType().getName());
        // addItem has no RETURN parameter, hence type void; calling it appends pad after ink.
        addItem.invoke(anOrder, "pad");
        assertEquals(List.of("ink", "pad"), list((Iterator<?>) items.read(anOrder)));
        assertEquals(3, list(orderHandler.iteratorOfDeclaredMethods()).size());
        // merge's parameter type resolves to the same Order handler, as the factory keeps one
        // handler per type.
        assertEquals(List.of(orderHandler),
                list(orderHandler.getMethod("merge", "shop.Order").iteratorOfParameterTypes()));
    }

    @Test
    public void makesEnumerationLiteralsFromStrings() throws Exception {
        FieldHandler statusField = orderHandler.getField("status");
        ClassHandler statusHandler = statusField.getType();
        assertEquals("shop.Status", statusHandler.getName());
        // The enumeration's only constructor takes the literal name as a String.
        RefEnum open = (RefEnum) statusHandler.getConstructor("java.lang.String").newInstance("open");
        assertTrue(statusHandler.isInstance(open));
        // A plain String holding the literal's name is not an instance.
        assertFalse(statusHandler.isInstance("open"));
        // The one field, literal, reads back the literal's name.
        FieldHandler literal = statusHandler.getField("literal");
        assertEquals("open", literal.read(open));
        assertEquals(List.of(literal), list(statusHandler.iteratorOfDeclaredFields()));

        RefObject anOrder = repository.createInstance(order);
        // deserialize turns the text closed into the literal, and serialize writes it back as the
        // same text.
        statusField.alter(anOrder, null, null, statusHandler.deserialize("closed"));
        StringBuilder out = new StringBuilder();
        statusHandler.serialize(statusField.read(anOrder), out);
        assertEquals("closed", out.toString());
    }

    @Test
    public void unknownFeaturesAndSignaturesFail() throws Exception {
        try {
            orderHandler.getField("total");
            fail();
        } catch (NoSuchFieldException e) {
        }
        try {
            // sum needs both Integer parameters; too few or wrong types both fail.
            orderHandler.getMethod("sum", "java.lang.Integer");
            fail();
        } catch (NoSuchMethodException e) {
        }
        try {
            orderHandler.getMethod("sum", "java.lang.String", "java.lang.String");
            fail();
        } catch (NoSuchMethodException e) {
        }
        ClassHandler statusHandler = orderHandler.getField("status").getType();
        try {
            // A constructor with any parameter type other than String is unknown.
            statusHandler.getConstructor("java.lang.Integer");
            fail();
        } catch (NoSuchMethodException e) {
        }
        try {
            // The enumeration offers literal but no field called name.
            statusHandler.getField("name");
            fail();
        } catch (NoSuchFieldException e) {
        }
    }
}
