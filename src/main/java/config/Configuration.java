/*
 * Empty interface: it declares nothing, so implementing it only adds the type.
 */
package config;

public interface Configuration {
}
