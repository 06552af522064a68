/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FAssoc;
import de.uni_paderborn.fujaba.uml.common.UMLDiagramItem;

/**
 * A link between two objects, an instance of an association. Its ends know it back: the source
 * in its revSource, the target in its revTarget.
 */
public class UMLLink extends UMLDiagramItem
{
   protected UMLLink(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // instanceOf
   private FAssoc instanceOf;

   public FAssoc getInstanceOf()
   {
      return instanceOf;
   }

   public void setInstanceOf(FAssoc newInstanceOf)
   {
      if (instanceOf != newInstanceOf)
      {
         FAssoc oldInstanceOf = instanceOf;
         instanceOf = newInstanceOf;
         firePropertyChange("instanceOf", oldInstanceOf, newInstanceOf);
      }
   }

   // modifier: 0 none, 1 delete, 2 create
   private int modifier;

   public int getModifier()
   {
      return modifier;
   }

   public void setModifier(int newModifier)
   {
      if (modifier != newModifier)
      {
         int oldModifier = modifier;
         modifier = newModifier;
         firePropertyChange("modifier", oldModifier, newModifier);
      }
   }

   // type: 0 normal, 1 negative, 2 optional
   private int type;

   public int getType()
   {
      return type;
   }

   public void setType(int newType)
   {
      if (type != newType)
      {
         int oldType = type;
         type = newType;
         firePropertyChange("type", oldType, newType);
      }
   }

   // range
   private int range;

   public int getRange()
   {
      return range;
   }

   public void setRange(int newRange)
   {
      if (range != newRange)
      {
         int oldRange = range;
         range = newRange;
         firePropertyChange("range", oldRange, newRange);
      }
   }

   // source
   private UMLObject source;

   public UMLObject getSource()
   {
      return source;
   }

   /**
    * Moves the link's start to the given object, or detaches it with null.
    *
    * @return true if the source changed
    */
   public boolean setSource(UMLObject newSource)
   {
      if (source == newSource)
      {
         return false;
      }
      UMLObject oldSource = source;
      source = newSource;
      if (oldSource != null)
      {
         oldSource.removeFromRevSource(this);
      }
      if (newSource != null)
      {
         newSource.addToRevSource(this);
      }
      firePropertyChange("source", oldSource, newSource);
      return true;
   }

   // target
   private UMLObject target;

   public UMLObject getTarget()
   {
      return target;
   }

   /**
    * Moves the link's end to the given object, or detaches it with null.
    *
    * @return true if the target changed
    */
   public boolean setTarget(UMLObject newTarget)
   {
      if (target == newTarget)
      {
         return false;
      }
      UMLObject oldTarget = target;
      target = newTarget;
      if (oldTarget != null)
      {
         oldTarget.removeFromRevTarget(this);
      }
      if (newTarget != null)
      {
         newTarget.addToRevTarget(this);
      }
      firePropertyChange("target", oldTarget, newTarget);
      return true;
   }

   public void removeYou()
   {
      setSource(null);
      setTarget(null);
      super.removeYou();
   }
}
