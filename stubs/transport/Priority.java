/* Stand-in for an event priority. */
package transport;

public enum Priority { DEFAULT, VERY_LOW, HIGHEST }
