// Stand-in for a bundled installations SDK (not served here): the entry's values and its builder.
package h7;

public final class a_2 extends e_2 {
    public final String id;
    public final int status;

    public a_2(String id, int status) {
        this.id = id;
        this.status = status;
    }

    @Override
    public boolean i() {
        return id == null;
    }

    @Override
    public Object j() {
        b_2 builder = new b_2();
        builder.a = id;
        builder.status = status;
        return builder;
    }

    @Override
    public String toString() {
        return "entry " + id + " status " + status;
    }

    public static final class b_2 {
        public String a;
        private int status;

        public b_2 b(int status) {
            this.status = status;
            return this;
        }

        public e_2 a() {
            return new a_2(a, status);
        }
    }
}
