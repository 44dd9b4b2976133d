// Stand-in for Glide's RequestManagerTreeNode under its shrunk name: wraps the real one that Glide
// hands to the request-manager factory.
package c.a.a.q;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.util.Set;

public class m implements RequestManagerTreeNode {
  private final RequestManagerTreeNode treeNode;

  public m(RequestManagerTreeNode treeNode) {
    this.treeNode = treeNode;
  }

  @Override
  public Set<RequestManager> getDescendants() {
    return treeNode.getDescendants();
  }
}
