/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.metamodel.structure;

import de.uni_paderborn.fujaba.metamodel.common.FElement;

/**
 * One end of an association: it reaches its target class.
 */
public interface FRole extends FElement
{
   public FClass getTarget();

   public void setTarget(FClass target);

   public FAssoc getAssoc();

   public FRole getPartnerRole();

   public String getAttrName();

   public int getAdornment();

   public void setAdornment(int adornment);

   public FCardinality getCard();

   public void setCard(FCardinality card);

   public FQualifier getQualifier();

   public void setQualifier(FQualifier qualifier);

   public void setVisibility(int visibility);
}
