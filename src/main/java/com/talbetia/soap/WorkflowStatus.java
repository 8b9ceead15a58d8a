package com.talbetia.soap;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for WorkflowStatus complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="WorkflowStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="state" type="{http://www.talbetia.com/soap}WorkflowState"/>
 *         &lt;element name="message" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WorkflowStatus", propOrder = {"state", "message"})
public class WorkflowStatus {

    // Field access binds these fields directly, so the field names are the element names and must
    // match propOrder. The required flag matches the schema's single mandatory state element,
    // though setState accepts null.
    @XmlElement(required = true)
    protected WorkflowState state;
    // The schema makes this optional (minOccurs 0), and a null message is left out when
    // marshalled.
    protected String message;

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link WorkflowState }
     * 
     */
    public WorkflowState getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value allowed object is {@link WorkflowState }
     * 
     */
    public void setState(final WorkflowState value) {
        this.state = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMessage(final String value) {
        this.message = value;
    }

}
