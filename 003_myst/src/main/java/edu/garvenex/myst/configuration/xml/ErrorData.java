package edu.garvenex.myst.configuration.xml;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * The Class ErrorData.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "errorType", propOrder = {
        "parameters"
})
public class ErrorData {

    /** The parameters. */
    @XmlJavaTypeAdapter(ParameterMapperAdapter.class)
    protected Map<String, String> parameters;
    
    /** The type. */
    @XmlAttribute(name = "type", required = true)
    protected String type;
    
    /** The clazz. */
    @XmlAttribute(name = "class", required = true)
    protected String clazz;

    /**
     * Gets the parameters.
     *
     * @return the parameters
     */
    public Map<String, String> getParameters() {
        // Keyed by parameter name through ParameterMapperAdapter. Null when the error element has
        // no parameters.
        return parameters;
    }

    /**
     * Sets the parameters.
     *
     * @param value the parameters
     */
    public void setParameters(Map<String, String> value) {
        this.parameters = value;
    }

    /**
     * Gets the type.
     *
     * @return the type
     */
    public String getType() {
        // ErrorMapperAdapter uses the type as the map key, so errors of the same type in one list
        // keep only the later one.
        return type;
    }

    /**
     * Sets the type.
     *
     * @param value the type
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the clazz.
     *
     * @return the clazz
     */
    public String getClazz() {
        // Read from the XML attribute "class".
        return clazz;
    }

    /**
     * Sets the clazz.
     *
     * @param value the clazz
     */
    public void setClazz(String value) {
        this.clazz = value;
    }

}
