/*
 * Plain stand-in for the modelling host: the tree node of a package.
 */
package de.uni_paderborn.fujaba.uml.adapters;

import de.uni_paderborn.fujaba.metamodel.structure.FPackage;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A package's node: its children are its sub-packages, then its classes.
 */
public class UMLPackageTreeNodeAdapter extends TreeNodeAdapter<FPackage>
{
   protected Iterator modelElementChildren()
   {
      return packageChildren(getModelElement());
   }

   protected void registerPropertyChangeListener()
   {
      super.registerPropertyChangeListener();
      getModelElement().addPropertyChangeListener("packages", this);
      getModelElement().addPropertyChangeListener("declares", this);
   }

   protected void unregisterPropertyChangeListener()
   {
      super.unregisterPropertyChangeListener();
      getModelElement().removePropertyChangeListener("packages", this);
      getModelElement().removePropertyChangeListener("declares", this);
   }

   /**
    * @return the sub-packages, then the classes of the package
    */
   public static Iterator packageChildren(FPackage pack)
   {
      ArrayList<Object> children = new ArrayList<Object>();
      for (Iterator<? extends FPackage> iter = pack.iteratorOfPackages(); iter.hasNext();)
      {
         children.add(iter.next());
      }
      for (Iterator iter = pack.iteratorOfDeclares(); iter.hasNext();)
      {
         children.add(iter.next());
      }
      return children.iterator();
   }
}
