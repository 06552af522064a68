/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.uml.behavior;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.uml.common.UMLDiagramItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * An object of an object diagram or story pattern: an instance of a class with its attribute
 * assertions, and the links that start (revSource) or end (revTarget) at it.
 */
public class UMLObject extends UMLDiagramItem
{
   protected UMLObject(FProject project, boolean persistent)
   {
      super(project, persistent);
   }

   // objectName
   private String objectName;

   public String getObjectName()
   {
      return objectName;
   }

   public void setObjectName(String newObjectName)
   {
      if ((objectName == null) ? (newObjectName != null) : !objectName.equals(newObjectName))
      {
         String oldObjectName = objectName;
         objectName = newObjectName;
         firePropertyChange("objectName", oldObjectName, newObjectName);
      }
   }

   /**
    * An object reads as its object name.
    */
   public String getText()
   {
      return getObjectName();
   }

   // instanceOf
   private FClass instanceOf;

   public FClass getInstanceOf()
   {
      return instanceOf;
   }

   public void setInstanceOf(FClass newInstanceOf)
   {
      if (instanceOf != newInstanceOf)
      {
         FClass oldInstanceOf = instanceOf;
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

   // type: 0 normal, 1 negative, 2 optional, 3 set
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

   // bound
   private boolean bound;

   public boolean isBound()
   {
      return bound;
   }

   public void setBound(boolean newBound)
   {
      if (bound != newBound)
      {
         bound = newBound;
         firePropertyChange("bound", !newBound, newBound);
      }
   }

   // checkTypeCast
   private boolean checkTypeCast;

   public void setCheckTypeCast(boolean newCheckTypeCast)
   {
      if (checkTypeCast != newCheckTypeCast)
      {
         checkTypeCast = newCheckTypeCast;
         firePropertyChange("checkTypeCast", !newCheckTypeCast, newCheckTypeCast);
      }
   }

   // typeCastSource
   private String typeCastSource;

   public String getTypeCastSource()
   {
      return typeCastSource;
   }

   public void setTypeCastSource(String newTypeCastSource)
   {
      if ((typeCastSource == null) ? (newTypeCastSource != null) : !typeCastSource.equals(newTypeCastSource))
      {
         String oldTypeCastSource = typeCastSource;
         typeCastSource = newTypeCastSource;
         firePropertyChange("typeCastSource", oldTypeCastSource, newTypeCastSource);
      }
   }

   // constructionExpression
   private String constructionExpression;

   public void setConstructionExpression(String newConstructionExpression)
   {
      if ((constructionExpression == null) ? (newConstructionExpression != null)
         : !constructionExpression.equals(newConstructionExpression))
      {
         String oldConstructionExpression = constructionExpression;
         constructionExpression = newConstructionExpression;
         firePropertyChange("constructionExpression", oldConstructionExpression, newConstructionExpression);
      }
   }

   // attrs, kept in step by UMLAttrExprPair.setRevAttrs
   private final LinkedHashSet<UMLAttrExprPair> attrs = new LinkedHashSet<UMLAttrExprPair>();

   void addToAttrs(UMLAttrExprPair pair)
   {
      if (attrs.add(pair))
      {
         firePropertyChange("attrs", null, pair);
      }
   }

   void removeFromAttrs(UMLAttrExprPair pair)
   {
      if (attrs.remove(pair))
      {
         firePropertyChange("attrs", pair, null);
      }
   }

   public Iterator<UMLAttrExprPair> iteratorOfAttrs()
   {
      return new ArrayList<UMLAttrExprPair>(attrs).iterator();
   }

   // revSource and revTarget, kept in step by UMLLink.setSource and setTarget
   private final LinkedHashSet<UMLLink> revSource = new LinkedHashSet<UMLLink>();

   private final LinkedHashSet<UMLLink> revTarget = new LinkedHashSet<UMLLink>();

   void addToRevSource(UMLLink link)
   {
      if (revSource.add(link))
      {
         firePropertyChange("revSource", null, link);
      }
   }

   void removeFromRevSource(UMLLink link)
   {
      if (revSource.remove(link))
      {
         firePropertyChange("revSource", link, null);
      }
   }

   void addToRevTarget(UMLLink link)
   {
      if (revTarget.add(link))
      {
         firePropertyChange("revTarget", null, link);
      }
   }

   void removeFromRevTarget(UMLLink link)
   {
      if (revTarget.remove(link))
      {
         firePropertyChange("revTarget", link, null);
      }
   }

   public Iterator<UMLLink> iteratorOfRevSource()
   {
      return new ArrayList<UMLLink>(revSource).iterator();
   }

   public Iterator<UMLLink> iteratorOfRevTarget()
   {
      return new ArrayList<UMLLink>(revTarget).iterator();
   }

   /**
    * Removes the object's attribute assertions and the links at it with it.
    */
   public void removeYou()
   {
      for (UMLAttrExprPair pair : new ArrayList<UMLAttrExprPair>(attrs))
      {
         pair.removeYou();
      }
      for (UMLLink link : new ArrayList<UMLLink>(revSource))
      {
         link.removeYou();
      }
      for (UMLLink link : new ArrayList<UMLLink>(revTarget))
      {
         link.removeYou();
      }
      super.removeYou();
   }
}
