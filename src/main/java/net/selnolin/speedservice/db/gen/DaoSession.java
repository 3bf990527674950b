/*
 * A per-database session that gives each entity type, GrabOrdersBean and HealthBean, its own DAO.
 * The constructor clones each DAO config from the shared map and gives the clone an identity scope
 * of the requested type. It then builds the DAO on that clone and registers it under its entity
 * class. clear() empties those scopes.
 */
package net.selnolin.speedservice.db.gen;

import java.util.Map;

import net.selnolin.speedservice.ui.model.entry.response.GrabOrdersBean;
import net.selnolin.speedservice.ui.model.entry.response.HealthBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig grabOrdersBeanDaoConfig;
    private final DaoConfig healthBeanDaoConfig;

    private final GrabOrdersBeanDao grabOrdersBeanDao;
    private final HealthBeanDao healthBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions built from the
        // same map. The map must contain both DAO classes, or the clone call throws.
        grabOrdersBeanDaoConfig = daoConfigMap.get(GrabOrdersBeanDao.class).clone();
        grabOrdersBeanDaoConfig.initIdentityScope(type);

        healthBeanDaoConfig = daoConfigMap.get(HealthBeanDao.class).clone();
        healthBeanDaoConfig.initIdentityScope(type);

        grabOrdersBeanDao = new GrabOrdersBeanDao(grabOrdersBeanDaoConfig, this);
        healthBeanDao = new HealthBeanDao(healthBeanDaoConfig, this);

        registerDao(GrabOrdersBean.class, grabOrdersBeanDao);
        registerDao(HealthBean.class, healthBeanDao);
    }
    
    public void clear() {
        grabOrdersBeanDaoConfig.clearIdentityScope();
        healthBeanDaoConfig.clearIdentityScope();
    }

    public GrabOrdersBeanDao getGrabOrdersBeanDao() {
        return grabOrdersBeanDao;
    }

    public HealthBeanDao getHealthBeanDao() {
        return healthBeanDao;
    }

}
