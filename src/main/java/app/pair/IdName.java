/*
 * Holds an integer id with a name; the no-argument constructor leaves them 0 and null.
 */
package app.pair;

public class IdName {
    public int id;
    public String name;

    public IdName() {

    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public IdName(int id, String name) {
        this.id = id;
        this.name = name;
    }
}
