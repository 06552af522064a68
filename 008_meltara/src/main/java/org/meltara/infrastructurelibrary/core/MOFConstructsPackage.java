/*
 * Declares the typed entry points of one JMI package: 76 parameterless getters, each with a
 * distinct return type matched by one import. The first 31, from getMOFProperty through
 * getMOFBehavioralFeature, return a type named by dropping get and appending Class. The other 45
 * return types that join two metaclass names with a verb: Contains, References, Redefines, Subsets
 * or Generalizes. Callers use these getters in place of the name-keyed lookups RefPackage
 * inherits, such as refClass(String) and refAssociation(String), and so get compile-time types.
 */
package org.meltara.infrastructurelibrary.core;

import javax.jmi.reflect.RefPackage;

import org.meltara.infrastructurelibrary.core.constructs.MOFAssociationClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFAssociationContainsProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFAssociationReferencesNavigableOwnedEndProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFAssociationReferencesProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeatureClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeatureReferencesExceptionType;
import org.meltara.infrastructurelibrary.core.constructs.MOFBehavioralFeatureReferencesParameter;
import org.meltara.infrastructurelibrary.core.constructs.MOFClassClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFClassContainsOperation;
import org.meltara.infrastructurelibrary.core.constructs.MOFClassContainsProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFClassReferencesClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFClassifierClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFClassifierGeneralizesClassifier;
import org.meltara.infrastructurelibrary.core.constructs.MOFClassifierReferencesProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFCommentClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFCommentReferencesElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFConstraintClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFConstraintContainsValueSpecification;
import org.meltara.infrastructurelibrary.core.constructs.MOFConstraintReferencesElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFConstraintReferencesNamespace;
import org.meltara.infrastructurelibrary.core.constructs.MOFDataTypeClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFDataTypeContainsOperation;
import org.meltara.infrastructurelibrary.core.constructs.MOFDataTypeContainsProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFElementClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFElementContainsComment;
import org.meltara.infrastructurelibrary.core.constructs.MOFElementContainsElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFElementImportClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFElementImportReferencesPackageableElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationContainsEnumerationLiteral;
import org.meltara.infrastructurelibrary.core.constructs.MOFEnumerationLiteralClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFExpressionClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFFeatureClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFFeatureReferencesClassifier;
import org.meltara.infrastructurelibrary.core.constructs.MOFMultiplicityElementClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFNamedElementClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFNamespaceClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFNamespaceContainsConstraint;
import org.meltara.infrastructurelibrary.core.constructs.MOFNamespaceContainsElementImport;
import org.meltara.infrastructurelibrary.core.constructs.MOFNamespaceContainsNamedElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFNamespaceContainsPackageImport;
import org.meltara.infrastructurelibrary.core.constructs.MOFOpaqueExpressionClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperationClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperationContainsBodyconditionConstraint;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperationContainsParameter;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperationContainsPostconditionConstraint;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperationContainsPreconditionConstraint;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperationReferencesExceptionType;
import org.meltara.infrastructurelibrary.core.constructs.MOFOperationReferencesOperation;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackageClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackageContainsPackage;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackageContainsPackageMerge;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackageContainsPackageableElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackageContainsType;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackageImportClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackageImportReferencesPackage;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackageMergeClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackageMergeReferencesPackage;
import org.meltara.infrastructurelibrary.core.constructs.MOFPackageableElementClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFParameterClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFPrimitiveTypeClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFPropertyClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFPropertyRedefinesProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFPropertyReferencesProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFPropertySubsetsProperty;
import org.meltara.infrastructurelibrary.core.constructs.MOFRedefinableElementClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFRedefinableElementReferencesClassifier;
import org.meltara.infrastructurelibrary.core.constructs.MOFRedefinableElementReferencesRedefinableElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFStructuralFeatureClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFTagClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFTagReferencesElement;
import org.meltara.infrastructurelibrary.core.constructs.MOFTypeClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFTypedElementClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFTypedElementReferencesType;
import org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecificationClass;
import org.meltara.infrastructurelibrary.core.constructs.MOFValueSpecificationContainsExpression;

/**
 * Adding, removing or renaming a getter breaks every implementing class at compile time, so the
 * import list, this interface and each implementation must change together.
 */
public interface MOFConstructsPackage extends RefPackage {

   /**
    * The return type follows the suffix rule: getMOFProperty minus get, plus Class, gives
    * MOFPropertyClass.
    */
   public MOFPropertyClass getMOFProperty();
   
   public MOFClassifierClass getMOFClassifier();
   
   /**
    * The same suffix rule applied to a metaclass named Class yields MOFClassClass; the doubled
    * word comes from the rule itself.
    */
   public MOFClassClass getMOFClass();
   
   /**
    * MOFAssociationClass belongs to the Class-suffixed group and is a different type from the link
    * types whose names begin with MOFAssociation further down.
    */
   public MOFAssociationClass getMOFAssociation();
   
   public MOFNamedElementClass getMOFNamedElement();
   
   public MOFOperationClass getMOFOperation();
   
   public MOFTypeClass getMOFType();
   
   public MOFNamespaceClass getMOFNamespace();
   
   public MOFParameterClass getMOFParameter();
   
   public MOFTypedElementClass getMOFTypedElement();
   
   public MOFMultiplicityElementClass getMOFMultiplicityElement();
   
   public MOFElementClass getMOFElement();
   
   public MOFPackageableElementClass getMOFPackageableElement();
   
   public MOFElementImportClass getMOFElementImport();
   
   public MOFPackageClass getMOFPackage();
   
   public MOFPackageMergeClass getMOFPackageMerge();
   
   public MOFPackageImportClass getMOFPackageImport();
   
   /**
    * The primitive type getter is declared here even though a separate primitive types package
    * exists; that package declares nothing.
    */
   public MOFPrimitiveTypeClass getMOFPrimitiveType();
   
   public MOFDataTypeClass getMOFDataType();
   
   public MOFCommentClass getMOFComment();
   
   public MOFValueSpecificationClass getMOFValueSpecification();
   
   public MOFOpaqueExpressionClass getMOFOpaqueExpression();
   
   public MOFExpressionClass getMOFExpression();
   
   public MOFConstraintClass getMOFConstraint();
   
   public MOFEnumerationClass getMOFEnumeration();
   
   public MOFEnumerationLiteralClass getMOFEnumerationLiteral();
   
   public MOFTagClass getMOFTag();
   
   public MOFRedefinableElementClass getMOFRedefinableElement();
   
   public MOFFeatureClass getMOFFeature();
   
   public MOFStructuralFeatureClass getMOFStructuralFeature();
   
   /**
    * Last of the 31 Class-suffixed getters; every getter after this one returns a link type.
    */
   public MOFBehavioralFeatureClass getMOFBehavioralFeature();
   
   /**
    * First link getter; the name reads subject, verb, object, so this one joins Association to
    * Property by Contains.
    */
   public MOFAssociationContainsProperty getMOFAssociationContainsProperty();
   
   /**
    * Has the same two ends as the getter above but a different verb and return type, so the two
    * cannot be swapped.
    */
   public MOFAssociationReferencesProperty getMOFAssociationReferencesProperty();
   
   public MOFClassContainsProperty getMOFClassContainsProperty();
   
   public MOFClassContainsOperation getMOFClassContainsOperation();
   
   /**
    * Property links to itself through three separate getters (Redefines here, Subsets next,
    * References later), each with its own return type.
    */
   public MOFPropertyRedefinesProperty getMOFPropertyRedefinesProperty();
   
   public MOFPropertySubsetsProperty getMOFPropertySubsetsProperty();
   
   public MOFTypedElementReferencesType getMOFTypedElementReferencesType();
   
   /**
    * Parameter is reached from Operation here by Contains and from BehavioralFeature later by
    * References; these are two unrelated return types.
    */
   public MOFOperationContainsParameter getMOFOperationContainsParameter();
   
   /**
    * Paired with the next getter: one joins Package to PackageMerge, the other PackageMerge to
    * Package, each in its own type.
    */
   public MOFPackageContainsPackageMerge getMOFPackageContainsPackageMerge();
   
   public MOFPackageMergeReferencesPackage getMOFPackageMergeReferencesPackage();
   
   public MOFPackageContainsType getMOFPackageContainsType();
   
   public MOFPackageContainsPackageableElement getMOFPackageContainsPackageableElement();
   
   public MOFPackageContainsPackage getMOFPackageContainsPackage();
   
   /**
    * PackageImport and ElementImport follow the same two-getter pattern: Namespace contains the
    * import, and the import references its target.
    */
   public MOFNamespaceContainsPackageImport getMOFNamespaceContainsPackageImport();
   
   public MOFNamespaceContainsElementImport getMOFNamespaceContainsElementImport();
   
   public MOFElementImportReferencesPackageableElement getMOFElementImportReferencesPackageableElement();
   
   public MOFPackageImportReferencesPackage getMOFPackageImportReferencesPackage();
   
   /**
    * Mirrors the Class pair above, with DataType in the subject position instead of Class.
    */
   public MOFDataTypeContainsProperty getMOFDataTypeContainsProperty();
   
   public MOFDataTypeContainsOperation getMOFDataTypeContainsOperation();
   
   /**
    * Element and Comment are joined in both directions by two types: Contains from Element here,
    * References from Comment further down.
    */
   public MOFElementContainsComment getMOFElementContainsComment();
   
   /**
    * With the next getter this forms a chain: Constraint contains ValueSpecification, which in
    * turn contains Expression.
    */
   public MOFValueSpecificationContainsExpression getMOFValueSpecificationContainsExpression();
   
   public MOFConstraintContainsValueSpecification getMOFConstraintContainsValueSpecification();
   
   /**
    * Constraint references Element here and Namespace below, while Namespace contains Constraint
    * in between, giving three distinct link types around Constraint.
    */
   public MOFConstraintReferencesElement getMOFConstraintReferencesElement();
   
   public MOFNamespaceContainsConstraint getMOFNamespaceContainsConstraint();
   
   public MOFConstraintReferencesNamespace getMOFConstraintReferencesNamespace();
   
   /**
    * Operation and Constraint are joined by three getters (precondition, postcondition,
    * bodycondition); callers must pick the one matching the role they need.
    */
   public MOFOperationContainsPreconditionConstraint getMOFOperationContainsPreconditionConstraint();
   
   public MOFOperationContainsPostconditionConstraint getMOFOperationContainsPostconditionConstraint();
   
   public MOFOperationContainsBodyconditionConstraint getMOFOperationContainsBodyconditionConstraint();
   
   public MOFEnumerationContainsEnumerationLiteral getMOFEnumerationContainsEnumerationLiteral();
   
   public MOFTagReferencesElement getMOFTagReferencesElement();
   
   public MOFNamespaceContainsNamedElement getMOFNamespaceContainsNamedElement();
   
   /**
    * BehavioralFeature has a link to exception types of its own further down with a different
    * return type; the interface does not relate the two.
    */
   public MOFOperationReferencesExceptionType getMOFOperationReferencesExceptionType();
   
   public MOFElementContainsElement getMOFElementContainsElement();
   
   public MOFCommentReferencesElement getMOFCommentReferencesElement();
   
   /**
    * The only getter whose name uses the verb Generalizes; both ends are Classifier.
    */
   public MOFClassifierGeneralizesClassifier getMOFClassifierGeneralizesClassifier();
   
   public MOFPropertyReferencesProperty getMOFPropertyReferencesProperty();
   
   public MOFClassifierReferencesProperty getMOFClassifierReferencesProperty();
   
   /**
    * This getter and the next both end at Classifier but start from different subjects,
    * RedefinableElement and Feature.
    */
   public MOFRedefinableElementReferencesClassifier getMOFRedefinableElementReferencesClassifier();
   
   public MOFFeatureReferencesClassifier getMOFFeatureReferencesClassifier();
   
   public MOFRedefinableElementReferencesRedefinableElement getMOFRedefinableElementReferencesRedefinableElement();
   
   public MOFBehavioralFeatureReferencesParameter getMOFBehavioralFeatureReferencesParameter();
   
   public MOFBehavioralFeatureReferencesExceptionType getMOFBehavioralFeatureReferencesExceptionType();
   
   /**
    * A self-link like those on Property, this time from Operation to Operation; the next getter
    * does the same for Class.
    */
   public MOFOperationReferencesOperation getMOFOperationReferencesOperation();
   
   public MOFClassReferencesClass getMOFClassReferencesClass();
   
   /**
    * A second Association-to-Property References link; its object part carries the
    * NavigableOwnedEnd qualifier, so it is a separate type from the earlier References getter.
    */
   public MOFAssociationReferencesNavigableOwnedEndProperty getMOFAssociationReferencesNavigableOwnedEndProperty();
   
   
}
