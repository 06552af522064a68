/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.factories;

import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.factories.FFactory;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;

import java.beans.PropertyChangeListener;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Creates elements of one class through its protected (FProject, boolean) constructor, for keeps.
 * Products are held until they are removed; classes are found by their full name, other
 * products by their name.
 */
public class UMLGenericFactory<T extends FElement> implements FFactory<T>
{
   private final FProject project;

   private final Class<T> productClass;

   private final LinkedHashSet<T> products = new LinkedHashSet<T>();

   /**
    * Drops a product when it is removed.
    */
   private final PropertyChangeListener remover = event -> products.remove(event.getSource());

   public UMLGenericFactory(FProject project, Class<T> productClass)
   {
      this.project = project;
      this.productClass = productClass;
   }

   public Class<T> getProductClass()
   {
      return productClass;
   }

   public T create()
   {
      T product;
      try
      {
         Constructor<T> constructor = productClass.getDeclaredConstructor(FProject.class, boolean.class);
         constructor.setAccessible(true);
         product = constructor.newInstance(project, true);
      }
      catch (Exception e)
      {
         throw new IllegalStateException("Cannot create " + productClass.getName(), e);
      }
      products.add(product);
      product.addPropertyChangeListener("removeYou", remover);
      return product;
   }

   public T getFromProducts(Object key)
   {
      return findProduct(key);
   }

   public boolean hasKeyInProducts(Object key)
   {
      return findProduct(key) != null;
   }

   public Iterator<T> iteratorOfProducts()
   {
      return new ArrayList<T>(products).iterator();
   }

   private T findProduct(Object key)
   {
      for (T product : products)
      {
         String productKey = (product instanceof FClass) ? ((FClass) product).getFullClassName() : product.getName();
         if (productKey != null && productKey.equals(key))
         {
            return product;
         }
      }
      return null;
   }
}
