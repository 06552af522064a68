/*
 * Generates MoTE-specific method bodies for a TGG rule class. Subclasses implement create, which
 * builds a method from a TGG diagram, and the helpers here work on the story pattern copied from
 * that diagram. The copy is described by a TreeMap whose keys are TGG elements and whose values
 * are their UML copies. extendStoryPattern walks that map to add an engine object, a bound this
 * object, and links that record handled, created and correspondence nodes, while
 * retrieveReturnValue picks the object to return. The copy must exist before either helper runs,
 * and extendStoryPattern stops part way if any class role it looks up has no association.
 */
package de.dalremex.tgg.generation;

import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.util.FProjectUtility;
import de.uni_paderborn.fujaba.metamodel.factories.FFactory;
import de.uni_paderborn.fujaba.metamodel.structure.FMethod;
import de.uni_paderborn.fujaba.metamodel.structure.FRole;
import de.uni_paderborn.fujaba.metamodel.structure.util.FClassUtility;
import de.uni_paderborn.fujaba.uml.behavior.UMLLink;
import de.uni_paderborn.fujaba.uml.behavior.UMLObject;
import de.uni_paderborn.fujaba.uml.behavior.UMLStoryPattern;
import de.uni_paderborn.fujaba.uml.structure.UMLAssoc;
import de.uni_paderborn.fujaba.uml.structure.UMLBaseType;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;
import de.uni_paderborn.fujaba.uml.structure.UMLParam;
import de.uni_paderborn.fujaba.uml.structure.UMLType;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGObject;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.apache.log4j.Logger;

public abstract class MoTEMethod
{
	/**
	 * Shared by subclasses; extendStoryPattern logs its exceptions here instead of passing them on
	 * to the caller.
	 */
	static final Logger log = Logger.getLogger(MoTEMethod.class);
	
	/**
	 * Implementations receive the rule class that will own the generated method and the TGG
	 * diagram it is generated from.
	 */
	public abstract void create(MoTEGenerationStrategy strategy, TGGDiagram tggDiagram, UMLClass umlClass);
	
	/**
	 * Retrieves the return value of this method.
	 * This value is retrieved by scanning the mapping for nodes on side 2
	 * that are used as output parameter.
	 * 
	 * @param mapping The TGG <-> Story pattern mapping.
	 * 
	 * @return The return value of this method.
	 */
	protected UMLObject retrieveReturnValue(TreeMap mapping)
	{
		UMLObject result = null;
		
		// The loop ends at the first map-side TGG object flagged as output parameter. With several
		// such objects, the one whose key sorts first in the TreeMap wins; with none, or an empty
		// map, null is returned.
		for (Iterator iter = mapping.entrySet().iterator(); iter.hasNext() && result == null; )
		{
			Map.Entry entry = (Map.Entry) iter.next();
			Object tggElement = entry.getKey();
			Object umlElement = entry.getValue();
			
			// Keys that are not TGG objects, such as links or constraints, are skipped.
			if (tggElement instanceof TGGObject)
			{
				TGGObject tggObject = (TGGObject) tggElement;
				UMLObject umlObject = (UMLObject) umlElement;
				
				if (tggObject.getSide() == TGGObject.SIDE_MAP && tggObject.isUsedAsOutputParameter())
				{
					result = umlObject;
				}
			}
		}
		
		return result;
	}
		
	/**
	 * Extends the specified story pattern with MoTE specific stuff. The copied elements
	 * of the TGG are required here.
	 * This involves creating special links to the created correspondence nodes.
	 * 
	 * @param strategy The generation strategy.
	 * @param tggDiagram The TGG diagram.
	 * @param pattern The UML Storypattern.
	 * @param mapping Mapping information.
	 */
	protected void extendStoryPattern(MoTEGenerationStrategy strategy, TGGDiagram tggDiagram, UMLStoryPattern pattern, TreeMap mapping)
	{
		// Every class and association used below is taken from this project, so the pattern's
		// types come from the same project as the diagram.
		FProject project = tggDiagram.getProject();
		

		try
		{
			// The engine class must offer the roles looked up below; a missing role or association
			// throws IllegalStateException, which the catch at the end only logs.
			UMLClass engineType = (UMLClass) FProjectUtility.provideClass(project, "de.dalremex.mote.tgg.TGGEngine");
			// The rule class is named after the diagram, e.g. a diagram "X" gives
			// "de.dalremex.mote.rules.X".
			UMLClass ruleType = (UMLClass) FProjectUtility.provideClass(project, "de.dalremex.mote.rules." + tggDiagram.getName());
			
			FFactory<UMLObject> objectFactory = project.getFromFactories(UMLObject.class);
			
			// The engine object is left unbound, unlike the this object below, so a match has to
			// reach the engine through the rules link to the bound this object.
			UMLObject engineObject = objectFactory.create();
			engineObject.setModifier(0);
			engineObject.setInstanceOf(engineType);
			engineObject.setObjectName("engine");
			pattern.addToElements(engineObject);
			
			UMLObject thisObject = objectFactory.create();
			thisObject.setModifier(0);
			thisObject.setInstanceOf(ruleType);
			thisObject.setObjectName("this");
			thisObject.setBound(true);
			pattern.addToElements(thisObject);
			
			// Link the engine to this rule
			FFactory<UMLLink> linkFactory = project.getFromFactories(UMLLink.class);
			
			UMLAssoc rulesAssoc = null;
			
			FRole role = FClassUtility.getFromPartnerRoles(engineType, "rules");
			
			if (role != null)
			{
				rulesAssoc = (UMLAssoc) role.getAssoc();
			}
			
			// Also reached when the role exists but has no association. The exception skips the
			// rest of the method, leaving the engine object, the this object and any links added
			// so far in the pattern.
			if (rulesAssoc == null)
			{
				throw new IllegalStateException();
			}
			
			UMLLink rulesLink = linkFactory.create();
			rulesLink.setName("rules");
			rulesLink.setType(0);
			rulesLink.setModifier(0);
			rulesLink.setSource(engineObject);
			rulesLink.setTarget(thisObject);
			rulesLink.setInstanceOf(rulesAssoc);
			pattern.addToElements(rulesLink);


			// Only TGG objects with modifier 2 are handled. Ones not on the map side may get
			// handled links from the engine, and map-side ones are linked into the engine's
			// correspondence structure.
			for (Iterator iter = mapping.entrySet().iterator(); iter.hasNext(); )
			{
				Map.Entry entry = (Map.Entry) iter.next();
				Object tggElement = entry.getKey();
				Object umlElement = entry.getValue();
				
				if (tggElement instanceof TGGObject)
				{
					TGGObject tggObject = (TGGObject) tggElement;
					UMLObject umlObject = (UMLObject) umlElement;
					
					if (tggObject.getModifier() == 2)
					{
						if (tggObject.getSide() != TGGObject.SIDE_MAP)
						{
							// Create a link between the created nodes and the things
							// we have handled already
							
							// Check whether we need to do that. If there are no links
							// connecting the current created object with source or
							// target objects already handled, we should not add such
							// a link.
							
							boolean createHandledLink = false;

							// One incoming link whose association is named sources or targets is
							// enough; an object with no such incoming link gets no handled link at
							// all.
							for (Iterator linkIter = tggObject.iteratorOfRevTarget(); linkIter.hasNext(); )
							{
								UMLLink link = (UMLLink) linkIter.next();
									
								UMLAssoc incomingLinkType = (UMLAssoc) link.getInstanceOf();
									
								if (incomingLinkType.getName().equals("sources")
									|| incomingLinkType.getName().equals("targets"))
								{
									createHandledLink = true;
								}
							}
							if (createHandledLink)
							{
								UMLAssoc handledAssoc = null;
								
								FRole handledRole = FClassUtility.getFromPartnerRoles(engineType, "handled");
								
								if (handledRole != null)
								{
									handledAssoc = (UMLAssoc) handledRole.getAssoc();
								}
								if (handledAssoc == null)
								{
									throw new IllegalStateException();
								}
								
								UMLLink link = linkFactory.create();
								link.setName("handled");
								link.setType(0);
								// Modifier 2, the same value as the TGG object, so this handled
								// link is created together with the rule's other created elements.
								link.setModifier(2);
								link.setSource(engineObject);
								link.setTarget(umlObject);
								link.setInstanceOf(handledAssoc);
								pattern.addToElements(link);
								
								// In this branch the TGG modifier is 2, so this holds exactly when
								// the copy's modifier was changed earlier.
								// adaptForwardStoryPattern does that for created left-side objects
								// by setting them to 0, and such objects then get a second handled
								// link with type 1.
								if (tggObject.getModifier() != umlObject.getModifier())
								{
									// We need to add a negative application condition.
									UMLLink negativeLink = linkFactory.create();
									negativeLink.setName("handled");
									negativeLink.setType(1);
									negativeLink.setModifier(0);
									negativeLink.setSource(engineObject);
									negativeLink.setTarget(umlObject);
									negativeLink.setInstanceOf(handledAssoc);
									pattern.addToElements(negativeLink);
								}
							}
						}
						
						if (tggObject.getSide() == TGGObject.SIDE_MAP)
						{
							// The createdCorrNodes role is looked up on TGGMapping, not on the
							// engine class, although the link starts at the this object.
							UMLClass ruleBaseType = (UMLClass) FProjectUtility.provideClass(project, "de.dalremex.mote.tgg.TGGMapping");
							UMLAssoc createdNodes = null;
							
							FRole createdNodesRole = FClassUtility.getFromPartnerRoles(ruleBaseType, "createdCorrNodes");
							
							if (createdNodesRole != null)
							{
								createdNodes = (UMLAssoc) createdNodesRole.getAssoc();
							}
							
							if (createdNodes == null)
							{
								throw new IllegalStateException();
							}
							
							// Records the new correspondence node on the rule instance; the next
							// link registers the same node with the engine.
							UMLLink link = linkFactory.create();
							link.setName("createdCorrNodes");
							link.setType(0);
							link.setModifier(2);
							link.setSource(thisObject);
							link.setTarget(umlObject);
							link.setInstanceOf(createdNodes);
							pattern.addToElements(link);
							
							UMLAssoc corrNodesAssoc = null;
							
							FRole corrNodesRole = FClassUtility.getFromPartnerRoles(engineType, "correspondenceNodes");
							
							if (corrNodesRole != null)
							{
								corrNodesAssoc = (UMLAssoc) corrNodesRole.getAssoc();
							}
							
							if (corrNodesAssoc == null)
							{
								throw new IllegalStateException();
							}
							
							UMLLink corrNodesLink = linkFactory.create();
							corrNodesLink.setName("correspondenceNodes");
							corrNodesLink.setType(0);
							corrNodesLink.setModifier(2);
							corrNodesLink.setSource(engineObject);
							corrNodesLink.setTarget(umlObject);
							corrNodesLink.setInstanceOf(corrNodesAssoc);
							pattern.addToElements(corrNodesLink);

							UMLClass corrNodeType = (UMLClass) FProjectUtility.provideClass(project, "de.dalremex.mote.tgg.TGGNode");
							UMLAssoc next = null;
							
							FRole nextRole = FClassUtility.getFromPartnerRoles(corrNodeType, "next");
							
							if (nextRole != null)
							{
								next = (UMLAssoc) nextRole.getAssoc();
							}
							
							if (next == null)
							{
								throw new IllegalStateException();
							}
							
							// Link every existing (not created) node on the same side
							// to the current child node.
							for (Iterator parentIter = mapping.entrySet().iterator(); parentIter.hasNext(); )
							{
								// For example, with two non-created map-side objects, each created
								// map-side object gets two next links and two correspondenceNodes
								// links; created map-side objects are never used as parents here.
								Map.Entry parentEntry = (Map.Entry) parentIter.next();
								Object tggParentElement = parentEntry.getKey();
								Object umlParentElement = parentEntry.getValue();
								
								if (tggParentElement instanceof TGGObject)
								{
									TGGObject tggParentObject = (TGGObject) tggParentElement;
									UMLObject umlParentObject = (UMLObject) umlParentElement;
									
									if (tggParentObject.getSide() == TGGObject.SIDE_MAP
										&& tggParentObject.getModifier() != 2)
									{
										UMLLink nextLink = linkFactory.create();
										nextLink.setName("next");
										nextLink.setType(0);
										nextLink.setModifier(2);
										nextLink.setSource(umlParentObject);
										nextLink.setTarget(umlObject);
										nextLink.setInstanceOf(next);
										pattern.addToElements(nextLink);
										
										UMLLink corrNodesLinkPrecondition = linkFactory.create();
										corrNodesLinkPrecondition.setName("correspondenceNodes");
										corrNodesLinkPrecondition.setType(0);
										// Modifier 0, unlike the modifier 2 link above, so the
										// parent's existing link to the engine is matched rather
										// than created.
										corrNodesLinkPrecondition.setModifier(0);
										corrNodesLinkPrecondition.setSource(engineObject);
										corrNodesLinkPrecondition.setTarget(umlParentObject);
										corrNodesLinkPrecondition.setInstanceOf(corrNodesAssoc);
										pattern.addToElements(corrNodesLinkPrecondition);
									}
								}
							}
							
							// Only for axiomatic rules, as decided by GenerationUtility, does the
							// created correspondence node also become the engine's root.
							if (GenerationUtility.isAxiomaticRule(tggDiagram))
							{
								// Also link it to the root
								UMLAssoc rootAssoc = null;
								
								FRole rootRole = FClassUtility.getFromPartnerRoles(engineType, "root");
								
								if (rootRole != null)
								{
									rootAssoc = (UMLAssoc) rootRole.getAssoc();
								}
								
								if (rootAssoc == null)
								{
									throw new IllegalStateException();
								}
								
								UMLLink rootLink = linkFactory.create();
								rootLink.setName("root");
								rootLink.setType(0);
								rootLink.setModifier(2);
								rootLink.setSource(engineObject);
								rootLink.setTarget(umlObject);
								rootLink.setInstanceOf(rootAssoc);
								pattern.addToElements(rootLink);
							}								
						}			
					}			
				}
			}
		}
		catch (Exception e)
		{
			// Reached by the IllegalStateException thrown for a missing role or association, by a
			// failed cast, or by any other exception. The method then returns normally, so callers
			// cannot tell a partial extension from a complete one.
			log.error("Exception occured while extending forward story diagram!", e);
		}
	}

	/**
	 * Creates four BooleanParams, and adds them as new method parameters.
	 */
 	public void createBooleanParams(FProject project, FMethod method) {
		// The parameters are appended after any existing ones; calling this twice gives eight more
		// parameters, with the names b1 to b4 repeated.
		FFactory<UMLParam> paramFactory = project.getFromFactories(UMLParam.class);
		FFactory<UMLBaseType> basetypeFactory = project.getFromFactories(UMLBaseType.class);
		// The type is the project's Boolean base type product rather than a class.
		UMLType parameterType = (UMLType) basetypeFactory.getFromProducts("Boolean");
		
		for (int i = 1; i <= 4; i++) {
			UMLParam parameter = paramFactory.create();
			parameter.setName("b" + i);
			parameter.setParamType(parameterType);
			method.addToParam(parameter);
		}
	}
}
