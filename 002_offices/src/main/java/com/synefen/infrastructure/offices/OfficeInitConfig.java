/*
 * Spring configuration that registers beans by scanning the com.synefen.infrastructure.offices
 * package and its subpackages.
 */
package com.synefen.infrastructure.offices;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan(value = {"com.synefen.infrastructure.offices"})
public class OfficeInitConfig {

}
