/**
 * Binds this package's JAXB-mapped classes to the shared XML namespace used throughout.
 */
@XmlSchema(namespace = "http://www.talbetia.com/soap")
package com.talbetia.soap;

import javax.xml.bind.annotation.XmlSchema;
