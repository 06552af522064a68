/*
 * Exposes an attribute owned by a MOF class as a field handler, reading and writing values on JMI
 * RefObject instances by the attribute's name. The constructor finds the attribute among the
 * class's owned attributes and resolves its type through the MOF class handler factory. Visibility
 * and read-only state then come from that attribute. Collection-valued attributes are read as an
 * iterator and changed by removing and adding elements, while single values are replaced outright.
 */
package de.obmerex.features.mof;

import de.obmerex.features.AbstractFieldHandler;
import de.obmerex.features.ClassHandler;
import de.obmerex.features.FeatureHandler.Visibility;
import de.obmerex.features.InvocationException;
import de.obmerex.features.MethodHandler;
import de.obmerex.features.annotation.Annotation;
import de.obmerex.util.EmptyIterator;

import java.util.Collection;
import java.util.Iterator;

import javax.jmi.model.NameNotFoundException;
import javax.jmi.reflect.RefObject;

import org.meltara.infrastructurelibrary.core.constructs.MOFClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFNamedElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFVisibilityKindEnum;

public class MOFFieldHandler extends AbstractFieldHandler {
   /**
    * Both stay null when the constructor is called with lookupAttr false; attr must then be
    * assigned before getVisibility, isReadOnly or read are used, since each dereferences it.
    */
   protected ClassHandler type;
   protected MOFProperty attr;

   public MOFFieldHandler(MOFClassHandler classHandler, String fieldName)
         throws NoSuchFieldException {
      this(classHandler, fieldName, true);
   }

   MOFFieldHandler(MOFClassHandler classHandler, String fieldName, boolean lookupAttr)
         throws NoSuchFieldException {
      super(classHandler, fieldName);
      if (lookupAttr) {
         // An unknown attribute name surfaces as the reflective NoSuchFieldException, while a type
         // the factory cannot resolve becomes an unchecked IllegalStateException.
         try {
            attr = lookupAttribute(classHandler.getMOFClass(), fieldName);
            MOFClassHandlerFactory factory = getClassHandler().getClassHandlerFactory();
            type = factory.getClassHandler(attr.getType());
         } catch (ClassNotFoundException e) {
            throw new IllegalStateException("classloader problems?!" + fieldName);
         } catch (NameNotFoundException e) {
            throw new NoSuchFieldException("Field not found " + fieldName);
         }
      }
   }

   private static MOFProperty lookupAttribute(MOFClass mofClass, String name)
         throws NameNotFoundException {
      // Searches only the list from getOwnedAttribute and returns the first entry whose name
      // equals the requested one exactly; no match ends in NameNotFoundException carrying the
      // name.
      Iterator<MOFProperty> iterAttr = mofClass.getOwnedAttribute().iterator();
      while (iterAttr.hasNext()) {
         MOFProperty mofAttr = iterAttr.next();
         if (mofAttr.getName().equals(name)) {
            return mofAttr;
         }
      }
      throw new NameNotFoundException(name);
   }

   @Override
   public MOFClassHandler getClassHandler() {
      return (MOFClassHandler) super.getClassHandler();
   }

   /** {@inheritDoc} */
   @SuppressWarnings("unchecked")
   @Override
   public void alter(Object instance, Object key, Object oldValue, Object newValue)
         throws UnsupportedOperationException, InvocationException {
      Object value = ((RefObject) instance).refGetValue(getName());
      // For collections, oldValue is removed before newValue is added and a null on either side
      // skips that step, so alter(obj, k, null, x) only adds x and alter(obj, k, x, null) only
      // removes x; for single values newValue replaces what is stored and oldValue is ignored, and
      // the key is never used.
      if (value instanceof Collection<?>) {
         Collection<Object> collection = (Collection<Object>) value;
         if (oldValue != null)
            collection.remove(oldValue);
         if (newValue != null)
            collection.add(newValue);
      } else {
         ((RefObject) instance).refSetValue(getName(), newValue);
      }
   }

   /** {@inheritDoc} */
   @Override
   public ClassHandler getType() {
      return type;
   }

   /** {@inheritDoc} */
   @Override
   public Visibility getVisibility() {
      return computeVisibility(attr);
   }

   public static Visibility computeVisibility(MOFNamedElement elem) {
      // Maps the three recognized visibility kinds; any other value, including null, raises a
      // RuntimeException. MOFMethodHandler applies the same mapping to operations.
      if (MOFVisibilityKindEnum.PRIVATE == elem.getVisibility())
         return Visibility.PRIVATE;
      if (MOFVisibilityKindEnum.PUBLIC == elem.getVisibility())
         return Visibility.PUBLIC;
      if (MOFVisibilityKindEnum.UNDEFINED == elem.getVisibility())
         return Visibility.UNKNOWN;
      throw new RuntimeException("Visibility can not be detected");
   }

   /** {@inheritDoc} */
   @Override
   public boolean isReadOnly() {
      return attr.isReadonly();
   }

   /** {@inheritDoc} */
   @Override
   public boolean isStatic() {
      return false;
   }

   /** {@inheritDoc} */
   @Override
   public boolean isTransient() {
      return false;
   }

   /** {@inheritDoc} */
   @Override
   public Iterator<MethodHandler> iteratorOfDeclaredAccessMethods() {
      return EmptyIterator.get();
   }

   /** {@inheritDoc} */
   @SuppressWarnings("unchecked")
   @Override
   public Object read(Object instance) throws UnsupportedOperationException {
      Object value = ((RefObject) instance).refGetValue(attr.getName());
      // A collection value is returned as its iterator rather than as the collection itself; any
      // other value, null included, is returned as stored.
      if (value instanceof Collection<?>) {
         Collection<Object> collection = (Collection<Object>) value;
         return collection.iterator();
      }
      return value;
   }

   @Override
   public Iterator<Annotation> iteratorOfAnnotations()
   {
      return EmptyIterator.get();
   }

   @Override
   public Iterator<Annotation> iteratorOfDeclaredAnnotations()
   {
      return EmptyIterator.get();
   }
}
