package dao;

import app.nodes.NodeItem;

import java.util.List;

/**
 * The node table: how many rows it holds, and inserting servers.
 */
public interface NodeDao {
    int getCount();

    void insertAll(List<NodeItem> nodes);
}
