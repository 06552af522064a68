/*
 * Plain stand-in for the modelling host: which tree node adapter shows which model class.
 */
package de.uni_paderborn.fujaba.treeview;

import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FPackage;
import de.uni_paderborn.fujaba.uml.adapters.UMLPackageTreeNodeAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Maps model classes to the adapter classes of their tree nodes. A class without an entry of
 * its own takes that of its nearest superclass, then that of an interface it implements, then a
 * plain TreeNodeAdapter.
 */
public class TreeNodeAdapterRegistry
{
   private static TreeNodeAdapterRegistry registry = new TreeNodeAdapterRegistry();

   public static TreeNodeAdapterRegistry get()
   {
      return registry;
   }

   private final LinkedHashMap<Class, Class> adapterClasses = new LinkedHashMap<Class, Class>();

   private TreeNodeAdapterRegistry()
   {
      addToAdapterClasses(FProject.class, ProjectTreeNodeAdapter.class);
      addToAdapterClasses(FPackage.class, UMLPackageTreeNodeAdapter.class);
      addToAdapterClasses(FDiagram.class, FDiagramTreeNodeAdapter.class);
   }

   public void addToAdapterClasses(Class<? extends FElement> modelClass,
      Class<? extends TreeNodeAdapter> adapterClass)
   {
      adapterClasses.put(modelClass, adapterClass);
   }

   /**
    * @return a new node of the registered adapter class that shows the element
    */
   TreeNodeAdapter createAdapter(FElement element)
   {
      Class adapterClass = null;
      for (Class type = element.getClass(); type != null && adapterClass == null; type = type.getSuperclass())
      {
         adapterClass = adapterClasses.get(type);
      }
      for (Iterator<Map.Entry<Class, Class>> iter = adapterClasses.entrySet().iterator(); iter.hasNext()
         && adapterClass == null;)
      {
         Map.Entry<Class, Class> entry = iter.next();
         if (entry.getKey().isInstance(element))
         {
            adapterClass = entry.getValue();
         }
      }
      try
      {
         TreeNodeAdapter adapter = (adapterClass == null ? TreeNodeAdapter.class
            : adapterClass).getDeclaredConstructor().newInstance();
         adapter.setModelElement(element);
         return adapter;
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException("no tree node adapter for " + element, e);
      }
   }

   /**
    * A project's node: its diagrams, then the packages and classes of its root package.
    */
   static class ProjectTreeNodeAdapter extends TreeNodeAdapter<FProject>
   {
      protected Iterator modelElementChildren()
      {
         ArrayList<Object> children = new ArrayList<Object>();
         for (Iterator iter = getModelElement().iteratorOfModelRootNodes(); iter.hasNext();)
         {
            children.add(iter.next());
         }
         for (Iterator iter = UMLPackageTreeNodeAdapter.packageChildren(getModelElement().getRootPackage()); iter
            .hasNext();)
         {
            children.add(iter.next());
         }
         return children.iterator();
      }

      protected void registerPropertyChangeListener()
      {
         super.registerPropertyChangeListener();
         getModelElement().addPropertyChangeListener("modelRootNodes", this);
         getModelElement().getRootPackage().addPropertyChangeListener("packages", this);
         getModelElement().getRootPackage().addPropertyChangeListener("declares", this);
      }

      protected void unregisterPropertyChangeListener()
      {
         super.unregisterPropertyChangeListener();
         getModelElement().removePropertyChangeListener("modelRootNodes", this);
         getModelElement().getRootPackage().removePropertyChangeListener("packages", this);
         getModelElement().getRootPackage().removePropertyChangeListener("declares", this);
      }
   }
}
