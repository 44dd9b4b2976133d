// Stand-in for Glide's Priority under its shrunk name.
package c.a.a;

public enum j { IMMEDIATE, HIGH, NORMAL, LOW }
