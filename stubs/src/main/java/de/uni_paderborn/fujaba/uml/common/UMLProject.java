/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.common;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.factories.FFactory;
import de.uni_paderborn.fujaba.uml.behavior.UMLActivityDiagram;
import de.uni_paderborn.fujaba.uml.behavior.UMLAttrExprPair;
import de.uni_paderborn.fujaba.uml.behavior.UMLLink;
import de.uni_paderborn.fujaba.uml.behavior.UMLObject;
import de.uni_paderborn.fujaba.uml.behavior.UMLStartActivity;
import de.uni_paderborn.fujaba.uml.behavior.UMLStopActivity;
import de.uni_paderborn.fujaba.uml.behavior.UMLStoryActivity;
import de.uni_paderborn.fujaba.uml.behavior.UMLStoryPattern;
import de.uni_paderborn.fujaba.uml.behavior.UMLTransition;
import de.uni_paderborn.fujaba.uml.behavior.UMLTransitionGuard;
import de.uni_paderborn.fujaba.uml.factories.UMLGenericFactory;
import de.uni_paderborn.fujaba.uml.structure.UMLAssoc;
import de.uni_paderborn.fujaba.uml.structure.UMLAttr;
import de.uni_paderborn.fujaba.uml.structure.UMLBaseType;
import de.uni_paderborn.fujaba.uml.structure.UMLCardinality;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;
import de.uni_paderborn.fujaba.uml.structure.UMLClassDiagram;
import de.uni_paderborn.fujaba.uml.structure.UMLGeneralization;
import de.uni_paderborn.fujaba.uml.structure.UMLMethod;
import de.uni_paderborn.fujaba.uml.structure.UMLPackage;
import de.uni_paderborn.fujaba.uml.structure.UMLParam;
import de.uni_paderborn.fujaba.uml.structure.UMLQualifier;
import de.uni_paderborn.fujaba.uml.structure.UMLRole;
import de.uni_paderborn.fujaba.versioning.Repository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

/**
 * A project with a factory for each model class, its base types, a root package and its
 * diagrams as model root nodes.
 */
public class UMLProject extends ASGElement implements FProject
{
   /**
    * The base types, named as the include tool's table names them.
    */
   private static final String[] BASE_TYPES = { "Boolean", "Byte", "Character", "Double", "Float", "Integer",
      "LongInteger", "ShortInteger", "String", "Void", "BooleanArray", "ByteArray", "CharacterArray",
      "DoubleArray", "FloatArray", "IntegerArray", "LongIntegerArray", "ShortIntegerArray", "StringArray" };

   private final UMLPackage rootPackage;

   private final Repository repository = new Repository();

   public UMLProject()
   {
      super(null, true);
      // classes come before base types, so the FType factory is the class factory
      addToFactories(new UMLGenericFactory<UMLClass>(this, UMLClass.class));
      addToFactories(new UMLGenericFactory<UMLBaseType>(this, UMLBaseType.class));
      addToFactories(new NamedProductsFactory<UMLStereotype>(this, UMLStereotype.class));
      addToFactories(new NamedProductsFactory<UMLCodeStyle>(this, UMLCodeStyle.class));
      addToFactories(new NamedProductsFactory<UMLCardinality>(this, UMLCardinality.class));
      addToFactories(new UMLGenericFactory<UMLAttr>(this, UMLAttr.class));
      addToFactories(new UMLGenericFactory<UMLMethod>(this, UMLMethod.class));
      addToFactories(new UMLGenericFactory<UMLParam>(this, UMLParam.class));
      addToFactories(new UMLGenericFactory<UMLRole>(this, UMLRole.class));
      addToFactories(new UMLGenericFactory<UMLAssoc>(this, UMLAssoc.class));
      addToFactories(new UMLGenericFactory<UMLQualifier>(this, UMLQualifier.class));
      addToFactories(new UMLGenericFactory<UMLGeneralization>(this, UMLGeneralization.class));
      addToFactories(new UMLGenericFactory<UMLClassDiagram>(this, UMLClassDiagram.class));
      addToFactories(new UMLGenericFactory<UMLObject>(this, UMLObject.class));
      addToFactories(new UMLGenericFactory<UMLLink>(this, UMLLink.class));
      addToFactories(new UMLGenericFactory<UMLAttrExprPair>(this, UMLAttrExprPair.class));
      addToFactories(new UMLGenericFactory<UMLConstraint>(this, UMLConstraint.class));
      addToFactories(new UMLGenericFactory<UMLActivityDiagram>(this, UMLActivityDiagram.class));
      addToFactories(new UMLGenericFactory<UMLStartActivity>(this, UMLStartActivity.class));
      addToFactories(new UMLGenericFactory<UMLStopActivity>(this, UMLStopActivity.class));
      addToFactories(new UMLGenericFactory<UMLStoryActivity>(this, UMLStoryActivity.class));
      addToFactories(new UMLGenericFactory<UMLStoryPattern>(this, UMLStoryPattern.class));
      addToFactories(new UMLGenericFactory<UMLTransition>(this, UMLTransition.class));
      addToFactories(new UMLGenericFactory<UMLTransitionGuard>(this, UMLTransitionGuard.class));
      for (String name : BASE_TYPES)
      {
         getFromFactories(UMLBaseType.class).create().setName(name);
      }
      rootPackage = new UMLPackage(this, true);
   }

   public FProject getProject()
   {
      return this;
   }

   // factories
   private final LinkedHashMap<Class, FFactory> factories = new LinkedHashMap<Class, FFactory>();

   /**
    * A factory replaces the one that the project held for the same product class.
    */
   public boolean addToFactories(FFactory factory)
   {
      return factory != null && factories.put(factory.getProductClass(), factory) != factory;
   }

   /**
    * The factory for exactly this class; for an interface or base class, the first factory
    * whose products are of it.
    */
   public <T extends FElement> FFactory<T> getFromFactories(Class<T> productClass)
   {
      FFactory factory = factories.get(productClass);
      if (factory == null)
      {
         for (FFactory candidate : factories.values())
         {
            if (productClass.isAssignableFrom(candidate.getProductClass()))
            {
               return candidate;
            }
         }
      }
      return factory;
   }

   // modelRootNodes
   private final LinkedHashSet<FDiagram> modelRootNodes = new LinkedHashSet<FDiagram>();

   public boolean addToModelRootNodes(FDiagram diagram)
   {
      boolean changed = diagram != null && modelRootNodes.add(diagram);
      if (changed)
      {
         firePropertyChange("modelRootNodes", null, diagram);
      }
      return changed;
   }

   public boolean removeFromModelRootNodes(FDiagram diagram)
   {
      boolean changed = modelRootNodes.remove(diagram);
      if (changed)
      {
         firePropertyChange("modelRootNodes", diagram, null);
      }
      return changed;
   }

   public FDiagram getFromModelRootNodes(String name)
   {
      for (FDiagram diagram : modelRootNodes)
      {
         if (name != null && name.equals(diagram.getName()))
         {
            return diagram;
         }
      }
      return null;
   }

   public Iterator<FDiagram> iteratorOfModelRootNodes()
   {
      return new ArrayList<FDiagram>(modelRootNodes).iterator();
   }

   public UMLPackage getRootPackage()
   {
      return rootPackage;
   }

   public Repository getRepository()
   {
      return repository;
   }

   /**
    * Stereotypes, code styles and cardinalities are named values: the first lookup of a name
    * creates it.
    */
   private static class NamedProductsFactory<T extends FElement> extends UMLGenericFactory<T>
   {
      NamedProductsFactory(FProject project, Class<T> productClass)
      {
         super(project, productClass);
      }

      public T getFromProducts(Object key)
      {
         T product = super.getFromProducts(key);
         if (product == null && key instanceof String)
         {
            product = create();
            product.setName((String) key);
         }
         return product;
      }
   }
}
