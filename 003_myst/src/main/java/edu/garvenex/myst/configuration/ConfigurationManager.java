/*
 * Builds the MystConfiguration from servlet init parameters: load applies optional date and time
 * styles to the shared I18N settings, picks the configuration resource, validates it against the
 * XML schema and only then unmarshals it with JAXB. Validation and parsing each open and close
 * their own stream on that classpath resource.
 */
package edu.garvenex.myst.configuration;

import edu.garvenex.myst.auxiliary.Constants;
import edu.garvenex.myst.configuration.xml.MystConfiguration;
import edu.garvenex.myst.international.I18N;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.text.DateFormat;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

/**
 * Loads and validates the application configuration file.
 *
 * @see MystConfiguration
 */
public class ConfigurationManager {
   static Logger logger = Logger.getLogger(ConfigurationManager.class.getName());

   /**
    * Styles are set before validation, so they persist even if validation throws.
    */
   public static MystConfiguration load(ServletConfig servletConfig) throws Exception {
      String applicationFile = servletConfig.getInitParameter(Constants.CONFIG_FILE_PARAMETER);
      String dateStyle = servletConfig.getInitParameter(Constants.CONFIG_DATE_STYLE);
      String timeStyle = servletConfig.getInitParameter(Constants.CONFIG_TIME_STYLE);

      if (dateStyle != null) {
         // Matching is case-insensitive: "short" selects DateFormat.SHORT, while any other value,
         // such as "MEDIUM", matches no branch and leaves the I18N date style as it was.
         dateStyle = dateStyle.toUpperCase();
         if (dateStyle.equals("SHORT")) {
            I18N.setDateStyle(DateFormat.SHORT);
         } else if (dateStyle.equals("LONG")) {
            I18N.setDateStyle(DateFormat.LONG);
         } else if (dateStyle.equals("FULL")) {
            I18N.setDateStyle(DateFormat.FULL);
         }
      }

      if (timeStyle != null) {
         // Same matching rules, applied to the I18N time style.
         timeStyle = timeStyle.toUpperCase();
         if (timeStyle.equals("SHORT")) {
            I18N.setTimeStyle(DateFormat.SHORT);
         } else if (timeStyle.equals("LONG")) {
            I18N.setTimeStyle(DateFormat.LONG);
         } else if (timeStyle.equals("FULL")) {
            I18N.setTimeStyle(DateFormat.FULL);
         }
      }

      if (applicationFile == null) {
         logger.info("Archivo de configuración no especificado. Usando preestablecido");
         // With no init parameter the default resource name from Constants is used.
         applicationFile = Constants.CONFIG_FILE;
      }

      // Throws on an invalid file, so the unmarshalling below only sees documents that passed the
      // schema.
      validateXML(applicationFile);

      return loadConfigFile(applicationFile);
   }

   private static void validateXML(String applicationFile) throws Exception {
      SchemaFactory factory =
              SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);

      URL xsd = Thread.currentThread().getContextClassLoader().getResource(Constants.SCHEMA);

      Schema schema = factory.newSchema(xsd);

      Validator validator = schema.newValidator();
      logger.info("Validando archivo de configuración " + applicationFile + " contra esquema " + xsd);

      // A classpath resource name, not a filesystem path; the stream closes whether validation
      // passes or fails.
      try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(applicationFile)) {
         validator.validate(new StreamSource(in));

      } catch (Exception e) {
         logger.info("El archivo de configuración " + applicationFile + " no es válido");
         // Rethrown after logging so load fails rather than going on to parse an invalid file.
         throw e;
      }

   }

   private static MystConfiguration loadConfigFile(String applicationFile) throws JAXBException, IOException {
      logger.info("Cargando archivo de configuración.");
      // Built from the whole package so JAXB finds the ObjectFactory declared there.
      JAXBContext context = JAXBContext.newInstance(MystConfiguration.class.getPackage().getName(), MystConfiguration.class.getClassLoader());

      Unmarshaller unmarshaller = context.createUnmarshaller();

      try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(applicationFile)) {
         Source source = new StreamSource(in);

         // getValue unwraps the root element bound to MystConfiguration.
         JAXBElement<MystConfiguration> root = unmarshaller.unmarshal(source, MystConfiguration.class);

         return root.getValue();
      }
   }


}
