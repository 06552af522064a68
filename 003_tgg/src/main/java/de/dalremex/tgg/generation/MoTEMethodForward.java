/*
 * Builds the forward transformation method for a TGG rule class, replacing any earlier method with
 * the same short name. createForwardMethod declares the method and its parameters, then builds an
 * activity diagram with a start, one for-each story activity and a stop. The story pattern is
 * copied from the TGG diagram, then adapted by adaptForwardStoryPattern and afterwards extended by
 * the inherited extendStoryPattern; this order matters because the extension reads modifiers that
 * the adaptation changes. The copied object flagged as output parameter is renamed and returned by
 * the stop activity.
 */
package de.dalremex.tgg.generation;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.util.FProjectUtility;
import de.uni_paderborn.fujaba.metamodel.factories.FFactory;
import de.uni_paderborn.fujaba.metamodel.structure.FType;
import de.uni_paderborn.fujaba.metamodel.structure.util.FClassUtility;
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
import de.uni_paderborn.fujaba.uml.common.UMLConstraint;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;
import de.uni_paderborn.fujaba.uml.structure.UMLMethod;
import de.uni_paderborn.fujaba.uml.structure.UMLParam;
import de.uni_paderborn.fujaba.uml.structure.UMLType;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGLink;
import de.dalremex.tgg.model.TGGObject;
import de.dalremex.tgg.model.TGGSideConstraint;

import java.awt.Point;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

/**
 * Creates the 'forward' method for forward transformation.
 */
public class MoTEMethodForward extends MoTEMethod
{
	/**
	 * The short name is used both to find and remove the old method and to name the new one.
	 */
	public static final String FORWARD_METHOD_NAME = "forward";
	
	public MoTEMethodForward()
	{
		// do nothing
	}
	
	/**
	 * @see de.dalremex.tgg.generation.MoTEMethod#create(MoTEGenerationStrategy, TGGDiagram, UMLClass)
	 */
	@Override
	public void create(MoTEGenerationStrategy strategy, TGGDiagram tggDiagram, UMLClass umlClass)
	{
		// The lookup is by short name only, so the method found here is removed whatever its
		// parameters, and only after that is the new one built.
		UMLMethod oldForwardMethod = (UMLMethod) FClassUtility.getFromMethodsByShortName(umlClass, FORWARD_METHOD_NAME);

		if (oldForwardMethod != null)
		{
			oldForwardMethod.removeYou();
		}
		
		this.createForwardMethod(strategy, tggDiagram, umlClass);
	}
	
	/**
	 * Creates the forward method.
	 * 
	 * @param strategy The generation strategy.
	 * @param tggDiagram The TGG diagram.
	 * @param umlClass The rule class, which will contain the
	 * created method.
	 */
	protected void createForwardMethod(MoTEGenerationStrategy strategy, TGGDiagram tggDiagram, UMLClass umlClass)
	{
		FProject project = tggDiagram.getProject();
		
		FFactory<UMLMethod> methodFactory = project.getFromFactories(UMLMethod.class);
		UMLMethod method = methodFactory.create();
		
		method.setName(FORWARD_METHOD_NAME);
		method.setAbstract(false);
		method.setStatic(false);
		method.setVisibility(1);
		UMLClass tggNodeClass = (UMLClass) FProjectUtility.provideClass(project, "de.dalremex.mote.tgg.TGGNode");
		// The result type is TGGNode, the same class used for the corr parameter and for the next
		// role.
		method.setResultType(tggNodeClass);
		method.setParent(umlClass);
		
		FFactory<UMLParam> paramFactory = project.getFromFactories(UMLParam.class);
		UMLParam parameter = paramFactory.create();
		
		FType type;
		
		// Axiomatic rules take an Object named source; others take a TGGNode named corr.
		// adaptForwardStoryPattern uses these exact names as type-cast sources, so renaming a
		// parameter here means changing it there too.
		if (GenerationUtility.isAxiomaticRule(tggDiagram))
		{
			type = (UMLType) FProjectUtility.provideClass(project, "java.lang.Object");
			parameter.setName("source");
		}
		else
		{
			type = tggNodeClass;
			parameter.setName("corr");
		}
		
		parameter.setParamType(type);
		method.addToParam(parameter);
		
		// Only non-axiomatic rules get b1 to b4, so an axiomatic forward method has one parameter
		// and the others have five.
		if (!GenerationUtility.isAxiomaticRule(tggDiagram))
		{
			// Create the 4 Boolean parameters
			createBooleanParams(project, method);
		}
		
		FFactory<UMLActivityDiagram> activityDiagFactory = project.getFromFactories(UMLActivityDiagram.class);
		UMLActivityDiagram activityDiagram = activityDiagFactory.create();
		// For a rule class R, the diagram is named R::forward.
		activityDiagram.setName(umlClass.getName() + "::" + method.getName());
		activityDiagram.setStoryMethod(method);
		
		// Create the start activity
		FFactory<UMLStartActivity> startActivityFactory = project.getFromFactories(UMLStartActivity.class);
		UMLStartActivity startActivity = startActivityFactory.create();
		// Positions are layout only: start at (0,0), story activity at (50,50), stop at (0,1000).
		startActivity.addPointToUnparseInformation(activityDiagram, "entry", new Point(0, 0));
		activityDiagram.addToElements(startActivity);
		
		// Create the forward activity.
		FFactory<UMLStoryActivity> forwardActivityFactory = project.getFromFactories(UMLStoryActivity.class);
		UMLStoryActivity forwardActivity = forwardActivityFactory.create();
		// For-each makes the story activity apply its pattern to every match rather than only the
		// first.
		forwardActivity.setForEach(true);
		forwardActivity.addPointToUnparseInformation(activityDiagram, "entry", new Point(50, 50));
		
		activityDiagram.addToElements(forwardActivity);
		
		// Create the forward story pattern
		FFactory<UMLStoryPattern> storyPatternFactory = project.getFromFactories(UMLStoryPattern.class);
		UMLStoryPattern forwardPattern = storyPatternFactory.create();
		forwardPattern.setType(0);
		forwardActivity.setStoryPattern(forwardPattern);
		
		// The mapping links each TGG element to its copy in forwardPattern; both following steps
		// read it, and adaptForwardStoryPattern also adds side constraints to it.
		TreeMap mapping = GenerationUtility.copy(tggDiagram, forwardPattern);
		
		// Must run before extendStoryPattern. It resets created left-side objects to modifier 0,
		// and extendStoryPattern compares that value with the TGG modifier to decide on the second
		// handled link.
		adaptForwardStoryPattern(strategy, tggDiagram, forwardPattern, mapping);
		
		// Extend story pattern with MoTE specific elements, like links to correspondence nodes
		extendStoryPattern(strategy, tggDiagram, forwardPattern, mapping);
				
		// Create stop activity
		FFactory<UMLStopActivity> stopActivityFactory = project.getFromFactories(UMLStopActivity.class);
		UMLStopActivity stopActivity = stopActivityFactory.create();
		stopActivity.setGenerateCode(true);
		stopActivity.addPointToUnparseInformation(activityDiagram, "entry", new Point(0, 1000));
		activityDiagram.addToElements(stopActivity);
		
		// Retrieve the return value of this method from the map
		UMLObject returnValue = retrieveReturnValue(mapping);
		
		// For an output object named n, the object becomes nNew and the stop activity returns
		// nNew. With no output object, the stop activity gets no return value.
		if (returnValue != null)
		{
			String oldObjectName = returnValue.getObjectName();
			String newObjectName = oldObjectName + "New";

			returnValue.setObjectName(newObjectName);
			stopActivity.setReturnValue(newObjectName);
		}
		
		// Creating the transition 1
		FFactory<UMLTransition> transitionFactory = project.getFromFactories(UMLTransition.class);
		// Start leads to the story activity with guard type 0, and the story activity leads to
		// stop with guard type 4.
		UMLTransition transition = transitionFactory.create();
		transition.setSource(startActivity);
		transition.setTarget(forwardActivity);
		
		FFactory<UMLTransitionGuard> guardFactory = project.getFromFactories(UMLTransitionGuard.class);
		UMLTransitionGuard guard = guardFactory.create();
		guard.setType(0);
		transition.setGuard(guard);
		
		activityDiagram.addToElements(transition);
		
		// Creating the transition 2
		UMLTransition transition2 = transitionFactory.create();
		transition2.setSource(forwardActivity);
		transition2.setTarget(stopActivity);
		
		UMLTransitionGuard guard2 = guardFactory.create();
		guard2.setType(4);
		transition2.setGuard(guard2);
		
		activityDiagram.addToElements(transition2);
	}

	/**
	 * Adapts the copied forward storypattern: adjusts modifiers, sets the
	 * parameter bindings and copies attribute expressions and side constraints.
	 * 
	 * @param strategy The generation strategy.
	 * @param tggDiagram The tgg diagram
	 * @param pattern The UML Storypattern.
	 * @param mapping Mapping information.
	 */
	protected void adaptForwardStoryPattern(MoTEGenerationStrategy strategy, TGGDiagram tggDiagram, UMLStoryPattern pattern, TreeMap mapping)
	{
		// Any exception is logged and the method returns, leaving the pattern partly adapted;
		// createForwardMethod still goes on to extendStoryPattern afterwards.
		try
		{
			for (Iterator iter = mapping.entrySet().iterator(); iter.hasNext(); )
			{
				Map.Entry entry = (Map.Entry) iter.next();
				Object tggElement = entry.getKey();
				Object umlElement = entry.getValue();
				
				if (tggElement instanceof TGGObject)
				{
					TGGObject tggObject = (TGGObject) tggElement;
					UMLObject umlObject = (UMLObject) umlElement;
					
					// Created left-side objects get modifier 0, so the forward pattern no longer
					// creates them.
					if (tggObject.getSide() == TGGObject.SIDE_LEFT
						&& tggObject.getModifier() == 2)
					{
						umlObject.setModifier(0);
					}
					
					if (tggObject.getSide() == TGGObject.SIDE_RIGHT
						&& tggObject.getModifier() == 2)
					{
						// Created right-side objects keep the type-cast source set on their TGG
						// object.
						umlObject.setTypeCastSource(tggObject.getTypeCastSource());
					}
					
					// An input-parameter object is bound through a checked cast from the method
					// parameter: the left-side object from source for axiomatic rules, the
					// map-side object from corr otherwise. Input objects on any other side stay
					// unbound.
					if (tggObject.isUsedAsInputParameter())
					{
						if (GenerationUtility.isAxiomaticRule(tggDiagram))
						{
							// The axiomatic rule retrieves the source object as parameter
							// Thus, this object must be casted to the proper type
							if (tggObject.getSide() == TGGObject.SIDE_LEFT)
							{
								umlObject.setCheckTypeCast(true);
								umlObject.setTypeCastSource("source");
								umlObject.setBound(true);
							}							
						}
						else
						{
							// For non-axiomatic rules, the forward method gets the correspondence
							// node as a parameter!
							if (tggObject.getSide() == TGGObject.SIDE_MAP)
							{
								umlObject.setCheckTypeCast(true);
								umlObject.setTypeCastSource("corr");
								umlObject.setBound(true);
							}
						}
					}
					
					// copy the attribute expressions
					for (Iterator exprIter = tggObject.iteratorOfAttrs(); exprIter.hasNext(); )
					{
						UMLAttrExprPair source = (UMLAttrExprPair) exprIter.next();
						
						// The choice depends on the copy's modifier after the reset above. A
						// created left-side object now counts as not created and takes qualifier 1
						// expressions, while objects still at modifier 2 take qualifier 2 ones;
						// expressions with any other qualifier are not copied.
						if (umlObject.getModifier() != 2)
						{
							if (source.getQualifier() == 1)
							{
								UMLAttrExprPair expr = GenerationUtility.cloneAttributeExpression(source);
								expr.setRevAttrs(umlObject);
							}
						}
						else
						{
							if (source.getQualifier() == 2)
							{
								UMLAttrExprPair expr = GenerationUtility.cloneAttributeExpression(source);
								expr.setRevAttrs(umlObject);
							}
						}
					}
				}
				
				if (tggElement instanceof TGGLink)
				{
					TGGLink tggLink = (TGGLink) tggElement;
					UMLLink umlLink = (UMLLink) umlElement;

					// Both ends of a TGG link are cast to TGG objects.
					TGGObject tggSourceObject = (TGGObject) tggLink.getSource();
					TGGObject tggTargetObject = (TGGObject) tggLink.getTarget();
					
					// Only links with both ends on the left side are reset; a link from a
					// left-side object to an object on another side keeps its modifier.
					if (tggSourceObject.getSide() == TGGObject.SIDE_LEFT
						&& tggTargetObject.getSide() == TGGObject.SIDE_LEFT)
					{
						// Reset the modifier of links between side 1 objects
						umlLink.setModifier(0);
					}
					
				}
			}
			
			// Add the TGG side constraints
			for (Iterator iter = tggDiagram.iteratorOfElements(); iter.hasNext(); )
			{
				// This loop walks the diagram's elements, not the mapping, so the puts below do
				// not disturb an iteration.
				ASGElement next = (ASGElement) iter.next();
				
				if (next instanceof TGGSideConstraint)
				{
					TGGSideConstraint tggConstraint = (TGGSideConstraint) next;
					
					// Only constraints on the MAP rule side are copied; constraints on any other
					// side are not added.
					if (tggConstraint.getRuleSide() == TGGSideConstraint.MAP)
					{
						FProject project = tggDiagram.getProject();
						
						UMLConstraint umlConstraint = project.getFromFactories(UMLConstraint.class).create();
						umlConstraint.setText(tggConstraint.getText());
						
						pattern.addToConstraints(umlConstraint);
						// The constraint is added both as a constraint and as an element of the
						// pattern.
						pattern.addToElements(umlConstraint);
						
						// It is recorded in the mapping so later steps see it; extendStoryPattern
						// and retrieveReturnValue skip it because it is not a TGG object.
						mapping.put(tggConstraint, umlConstraint);
					}
				}
			}
		}
		catch (Exception e)
		{
			log.error("Exception occured while adapting forward story diagram!", e);
		}
	}
}
