/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.structure;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FMethod;
import de.uni_paderborn.fujaba.metamodel.structure.FParam;
import de.uni_paderborn.fujaba.metamodel.structure.FType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A method of a class with its parameters in order, its result type and the diagram that
 * describes its body.
 */
public class UMLMethod extends ASGElement implements FMethod
{
   protected UMLMethod(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // parent
   private UMLClass parent;

   public UMLClass getParent()
   {
      return parent;
   }

   public void setParent(FClass value)
   {
      if (parent != value)
      {
         UMLClass oldValue = parent;
         if (oldValue != null)
         {
            oldValue.methods.remove(this);
            oldValue.firePropertyChange("methods", this, null);
         }
         parent = (UMLClass) value;
         if (parent != null)
         {
            parent.methods.add(this);
            parent.firePropertyChange("methods", null, this);
         }
         firePropertyChange("parent", oldValue, value);
      }
   }

   // param
   private final ArrayList<UMLParam> param = new ArrayList<UMLParam>();

   public boolean addToParam(FParam value)
   {
      UMLParam umlParam = (UMLParam) value;
      boolean changed = umlParam != null && !param.contains(umlParam);
      if (changed)
      {
         if (umlParam.revParam != null)
         {
            umlParam.revParam.removeFromParam(umlParam);
         }
         param.add(umlParam);
         umlParam.revParam = this;
         firePropertyChange("param", null, umlParam);
      }
      return changed;
   }

   public boolean removeFromParam(FParam value)
   {
      boolean changed = param.remove(value);
      if (changed)
      {
         ((UMLParam) value).revParam = null;
         firePropertyChange("param", value, null);
      }
      return changed;
   }

   public Iterator<FParam> iteratorOfParam()
   {
      return new ArrayList<FParam>(param).iterator();
   }

   public int sizeOfParam()
   {
      return param.size();
   }

   // resultType
   private FType resultType;

   public FType getResultType()
   {
      return resultType;
   }

   public void setResultType(FType value)
   {
      if (resultType != value)
      {
         FType oldValue = resultType;
         resultType = value;
         firePropertyChange("resultType", oldValue, value);
      }
   }

   // visibility
   private int visibility;

   public void setVisibility(int value)
   {
      if (visibility != value)
      {
         int oldValue = visibility;
         visibility = value;
         firePropertyChange("visibility", oldValue, value);
      }
   }

   // static
   private boolean staticMethod;

   public boolean isStatic()
   {
      return staticMethod;
   }

   public void setStatic(boolean value)
   {
      if (staticMethod != value)
      {
         staticMethod = value;
         firePropertyChange("static", !value, value);
      }
   }

   // abstract
   private boolean abstractMethod;

   public boolean isAbstract()
   {
      return abstractMethod;
   }

   public void setAbstract(boolean value)
   {
      if (abstractMethod != value)
      {
         abstractMethod = value;
         firePropertyChange("abstract", !value, value);
      }
   }

   // storyDiagram
   private FDiagram storyDiagram;

   public FDiagram getStoryDiagram()
   {
      return storyDiagram;
   }

   /**
    * Set by the activity diagram that describes this method's body.
    */
   public void setStoryDiagram(FDiagram value)
   {
      if (storyDiagram != value)
      {
         FDiagram oldValue = storyDiagram;
         storyDiagram = value;
         firePropertyChange("storyDiagram", oldValue, value);
      }
   }

   /**
    * The methods of the superclasses, at any depth, with the same name and parameter types.
    */
   public Iterator<FMethod> iteratorOfOverriddenMethods()
   {
      List<FMethod> overridden = new ArrayList<FMethod>();
      if (parent != null)
      {
         addOverriddenMethods(parent, overridden);
      }
      return overridden.iterator();
   }

   private void addOverriddenMethods(FClass fClass, List<FMethod> overridden)
   {
      for (Iterator<? extends FClass> it = fClass.iteratorOfSuperClasses(); it.hasNext();)
      {
         FClass superClass = it.next();
         for (Iterator<? extends FMethod> methods = superClass.iteratorOfMethods(); methods.hasNext();)
         {
            FMethod method = methods.next();
            if (hasSameSignature(method))
            {
               overridden.add(method);
            }
         }
         addOverriddenMethods(superClass, overridden);
      }
   }

   private boolean hasSameSignature(FMethod method)
   {
      if (getName() == null || !getName().equals(method.getName()) || sizeOfParam() != method.sizeOfParam())
      {
         return false;
      }
      Iterator<? extends FParam> others = method.iteratorOfParam();
      for (UMLParam own : param)
      {
         if (own.getParamType() != others.next().getParamType())
         {
            return false;
         }
      }
      return true;
   }

   /**
    * Removes the parameters and the diagram of the body with the method.
    */
   public void removeYou()
   {
      setParent(null);
      for (UMLParam umlParam : new ArrayList<UMLParam>(param))
      {
         umlParam.removeYou();
      }
      if (storyDiagram != null)
      {
         FDiagram diagram = storyDiagram;
         setStoryDiagram(null);
         diagram.removeYou();
      }
      super.removeYou();
   }
}
