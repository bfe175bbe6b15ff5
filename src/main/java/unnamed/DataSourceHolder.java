/*
 * Wraps one DataSource2 as a SourceComponent, set once in the constructor.
 */
package unnamed;

public final class DataSourceHolder implements SourceComponent {
    public final DataSource2 dataSource;

    public DataSourceHolder(DataSource2 dataSource) {
        this.dataSource = dataSource;
    }
}
