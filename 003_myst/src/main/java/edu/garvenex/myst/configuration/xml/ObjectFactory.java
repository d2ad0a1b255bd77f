package edu.garvenex.myst.configuration.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB reads this registry when the context is built from this package. Each create method returns
 * an empty instance of a mapped class.
 */
@XmlRegistry
public class ObjectFactory {

   /**
    * Qualified name of the root element "myst". Its namespace must equal the one declared in
    * package-info.
    */
   private final static QName _Myst_QNAME = new QName("http://myst.garvenex.edu/MystSchema", "myst");

   /**
    * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: edu.garvenex.myst.configuration.xml
    */
   public ObjectFactory() {
   }

   /**
    * Create an instance of {@link ParameterData }
    */
   public ParameterData createParameterData() {
      return new ParameterData();
   }

   /**
    * Create an instance of {@link CommandData }
    */
   public CommandData createCommandData() {
      return new CommandData();
   }

   public ErrorMapper createErrorMapper() {
      return new ErrorMapper();
   }

   /**
    * Create an instance of {@link FormData }
    */
   public FormData createFormData() {
      return new FormData();
   }

   public ParameterMapper createParameterMapper() {
      return new ParameterMapper();
   }

   public FilterMapper createFilterMapper() {
      return new FilterMapper();
   }

   public ViewMapper createViewMapper() {
      return new ViewMapper();
   }

   /**
    * Create an instance of {@link ErrorData }
    */
   public ErrorData createErrorData() {
      return new ErrorData();
   }

   public CommandMapper createCommandMapper() {
      return new CommandMapper();
   }

   /**
    * Create an instance of {@link FilterData }
    */
   public FilterData createFilterData() {
      return new FilterData();
   }

   /**
    * Create an instance of {@link FilterNameData }
    */
   public FilterNameData createFilterNameData() {
      return new FilterNameData();
   }

   public FormMapper createFormMapper() {
      return new FormMapper();
   }

   public FilterNameMapper createFilterNameMapper() {
      return new FilterNameMapper();
   }

   /**
    * Create an instance of {@link ViewData }
    */
   public ViewData createViewData() {
      return new ViewData();
   }

   /**
    * Create an instance of {@link MystConfiguration }
    */
   public MystConfiguration createMystConfiguration() {
      return new MystConfiguration();
   }

   /**
    * Create an instance of {@link JAXBElement }{@code <}{@link MystConfiguration }{@code >}
    */
   @XmlElementDecl(namespace = "http://myst.garvenex.edu/MystSchema", name = "myst")
   public JAXBElement<MystConfiguration> createMyst(MystConfiguration value) {
      // Wraps a configuration as the root element. This wrapper is needed when marshalling because
      // MystConfiguration carries no @XmlRootElement. A null scope makes it a global element.
      return new JAXBElement<MystConfiguration>(_Myst_QNAME, MystConfiguration.class, null, value);
   }

}
