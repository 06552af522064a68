package de.dalremex.tgg.generation;

import de.uni_paderborn.fujaba.asg.ASGElement;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FStereotype;
import de.uni_paderborn.fujaba.uml.behavior.UMLAttrExprPair;
import de.uni_paderborn.fujaba.uml.behavior.UMLLink;
import de.uni_paderborn.fujaba.uml.behavior.UMLObject;
import de.uni_paderborn.fujaba.uml.behavior.UMLStoryPattern;
import de.uni_paderborn.fujaba.uml.common.UMLDiagramItem;
import de.uni_paderborn.fujaba.uml.common.UMLProject;
import de.uni_paderborn.fujaba.uml.common.UMLStereotype;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGLink;
import de.dalremex.tgg.model.TGGObject;

import java.awt.Point;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * 
 * Utility class for story pattern generation
 * 
 */
public class GenerationUtility {

	/** Returns true if there are less then two side=both objects */
	public static boolean isAxiomaticRule(TGGDiagram diagram) {
		// Counts correspondence objects (side 2). Zero or one of them makes the rule axiomatic,
		// and two or more make it a normal rule.
		int numberOfCorrNodes = 0;
		Iterator iter = diagram.iteratorOfElements();
		while (iter.hasNext()) {
			ASGElement object = (ASGElement) iter.next();
			if (object instanceof TGGObject) {
				// side 2 marks a correspondence (side=both) object
				if ((((TGGObject) object).getSide() == TGGObject.SIDE_MAP)) {
					numberOfCorrNodes++;
				}
			}

		}
		return (numberOfCorrNodes < 2);
	}


	/**
	 * Copies the tgg rule diagram to a story pattern.
	 * 
	 * @param diagram
	 *            the tgg diagram
	 * @param pattern
	 *            the story pattern to copy into
	 * @return the mapping from tgg diagram elements to story pattern elements
	 */
	public static TreeMap<UMLDiagramItem, UMLDiagramItem> copy(TGGDiagram diagram, UMLStoryPattern pattern) {
		// This TreeMap has no comparator, so every key put into it must implement Comparable, or
		// put throws ClassCastException.
		TreeMap<UMLDiagramItem, UMLDiagramItem> mapping = new TreeMap<UMLDiagramItem, UMLDiagramItem>();
		
		// detect input objects (used for construction expression)
		TGGObject[] tggInputObjects = getInputTGGObjects(diagram);
		
		// copy objects
		Iterator objectIter = diagram.iteratorOfElements();
		// Objects are copied before links, because each link looks up its ends in the mapping. An
		// end that is not a TGGObject of this diagram maps to null.
		while (objectIter.hasNext()) {
			FElement element = (FElement) objectIter.next();
			if (element instanceof TGGObject) {
				TGGObject tggObject = (TGGObject) element;
				
				// create object
				UMLObject umlObject = cloneObject(tggObject);
				
				// add UnparseInformation
				Point point = tggObject.getPointFromUnparseInformation(diagram, "entry");         
				umlObject.addPointToUnparseInformation(pattern, "entry", point);
                
                // set ConstructionExpression
                UMLClass umlClass = (UMLClass) umlObject.getInstanceOf();
                // Assumes every object's instanceOf is a non-null UMLClass.
                UMLProject umlProject = (UMLProject) umlClass.getProject();
                // Only classes carrying the "ConstructExpr" stereotype get a construction
                // expression.
                if (umlClass.hasInStereotypes((FStereotype) umlProject.getFromFactories(UMLStereotype.class).getFromProducts("ConstructExpr"))) {
                    umlObject.setConstructionExpression(createConstructionExpression(umlClass.getName(), tggInputObjects, tggObject.getSide()));
                }
                
				
				// add to diagram and map
				umlObject.addToDiagrams(pattern);
				mapping.put(tggObject, umlObject);
				
			}
		}
		
		// copy links
		Iterator linkIter = diagram.iteratorOfElements();
		while (linkIter.hasNext()) {
			FElement element = (FElement) linkIter.next();
			if (element instanceof TGGLink) {
				TGGLink tggLink = (TGGLink) element;
				UMLLink umlLink = cloneLink(tggLink);
				
				// get and set source
				TGGObject tggSourceObject = (TGGObject) tggLink.getSource();				
				umlLink.setSource((UMLObject) mapping.get(tggSourceObject));
				
				// get and set target
				TGGObject tggTargetObject = (TGGObject) tggLink.getTarget();				
				umlLink.setTarget((UMLObject) mapping.get(tggTargetObject));
				
				// add to diagram and map
				umlLink.addToDiagrams(pattern);
				mapping.put(tggLink, umlLink);
				
			}
		}
		
		return mapping;
	}


	/** Clones an UMLObject */
	protected static UMLObject cloneObject(UMLObject source) {
		// Copies only name, class, modifier and type. Attribute values and links are not carried
		// over.
		UMLObject clone = source.getProject().getFromFactories(UMLObject.class).create();
		clone.setObjectName(source.getObjectName());
		clone.setInstanceOf(source.getInstanceOf());
		clone.setModifier(source.getModifier());
		clone.setType(source.getType());
		return clone;
	}


	/** Returns all objects of the diagram that are input parameters */
	public static TGGObject[] getInputTGGObjects(TGGDiagram diagram) {
		// Taken from a HashSet, so the array order is unspecified. With several inputs on one
		// side, which one gets bound can vary.
		HashSet<TGGObject> inputs = new HashSet<TGGObject>();
		Iterator iter = diagram.iteratorOfElements();
		while (iter.hasNext()) {
			FElement element = (FElement) iter.next();
			if (element instanceof TGGObject) {
				TGGObject tggObject = (TGGObject) element;
				// parameter 1 marks an input object
				if (tggObject.getParameter() == TGGObject.PARAMETER_INPUT) {
					inputs.add(tggObject);
				}
			}
		}
		return inputs.toArray(new TGGObject[inputs.size()]);

	}
	
	
	
	/** Creates an construction expression to create a node of type 'classToCreate' by an TGGObject in path of 'tggInputObjects'. 
	 *  The created object must be of side 'side'. */
	private static String createConstructionExpression(String classToCreate, TGGObject[] tggInputObjects, int side) {
		// false for temportary creation
		// true for persistent creation
		String persistency = "false";
		
		// test if one input TGGObject is of the side 'side'
		UMLObject boundObject = null;
		// With two or more inputs, the first one on the requested side is bound. A single input is
		// handled only by the correspondence case below.
		if (tggInputObjects.length > 1) {
		    for (TGGObject tggObject : tggInputObjects) {
	            if (tggObject.getSide() == side) {
	                boundObject = tggObject;
	                break;
	            }
	        }
		}
		
		
		
		// look for an outgoing link of the single correspondence input object whose destination is on 'side'
		if (boundObject == null && tggInputObjects.length == 1 && tggInputObjects[0].getSide() == TGGObject.SIDE_MAP) {
		    TGGObject tggNodeObj = tggInputObjects[0];
		    
		    // for all outgoing edges
		    Iterator outLinks = tggNodeObj.iteratorOfRevSource();
		    while (outLinks.hasNext()) {
                Object nextObj = outLinks.next();
                if (nextObj instanceof TGGLink) {
                    TGGLink outLink = (TGGLink) nextObj;
                    
                    UMLObject targetObj = outLink.getTarget();
                    if (targetObj instanceof TGGObject) {
                        TGGObject targetTGGObject = (TGGObject) targetObj;
                        
                        // destination of link is on the requested side
                        if (targetTGGObject.getSide() == side) {
                            boundObject = targetTGGObject;
                            break;
                        }
                        
                    }                   
                }               
            }
		}
		
		
		// no node valid constructionExpression found, return empty expression 
		if (boundObject == null) {
		    // No input and no single-correspondence neighbour on the side gives an empty
		    // expression, and the caller sets it unchanged.
		    return "";
		}

		// create construction epression
		String constrExpr = "(";
		// Example: class "Foo" bound to object "corr" gives "(Foo)
		// corr.getProject().getFromFactories(Foo.class).create(false)".
		constrExpr = constrExpr.concat(classToCreate);
		constrExpr = constrExpr.concat(") ");
		constrExpr = constrExpr.concat(boundObject.getObjectName());
		constrExpr = constrExpr.concat(".getProject().getFromFactories(");
		constrExpr = constrExpr.concat(classToCreate);
		constrExpr = constrExpr.concat(".class).create(");
		constrExpr = constrExpr.concat(persistency);
		constrExpr = constrExpr.concat(")");
		return constrExpr;
	}

	
	
	/** Clones an UMLLink */
	protected static UMLLink cloneLink(UMLLink source) {
		// Source and target are not copied here. The caller sets them from the mapping.
		UMLLink clone = source.getProject().getFromFactories(UMLLink.class).create();
		clone.setName(source.getName());
		clone.setInstanceOf(source.getInstanceOf());
		clone.setModifier(source.getModifier());
		clone.setType(source.getType());
		clone.setRange(source.getRange());
		return clone;
	}


	/** Clones an UMLAttrExprPair */
	protected static UMLAttrExprPair cloneAttributeExpression(UMLAttrExprPair source) {
		// Copies name, qualifier, operation, expression and the attribute it refers to.
		UMLAttrExprPair clone = source.getProject().getFromFactories(UMLAttrExprPair.class).create();
		clone.setName(source.getName());
		clone.setQualifier(source.getQualifier());
		clone.setOperation(source.getOperation());
		clone.setExpression(source.getExpression());
		clone.setInstanceOf(source.getInstanceOf());
		return clone;
	}

}
