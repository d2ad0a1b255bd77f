/**
 * Binds this package's elements to the MystSchema namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://myst.garvenex.edu/MystSchema", elementFormDefault = XmlNsForm.QUALIFIED)
package edu.garvenex.myst.configuration.xml;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
